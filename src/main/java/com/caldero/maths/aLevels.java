/*
 * Shows a full-screen level picker for one operation, chosen by a single-digit MathType extra, and
 * starts a quiz screen with that digit followed by a level digit. Level 1 opens aMathBlast, and
 * levels 2 and 3 open aLevel_1, so "3" becomes "31", "32" or "33".
 */
package com.caldero.maths;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class aLevels extends AppCompatActivity {

    private static final boolean AUTO_HIDE = false;

    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;


    int AnsNo;

    int Value1;
    int Value2;

    Button btnAns1;
    Button btnAns2;
    Button btnAns3;
    Button btnAns4;
    TextView txtQuestion;
    TextView txtNoOfQuestion;
    Random rn = new Random();
    int UserAnsNo = 0;
    int QuestionNo = 0;
    final Handler handler = new Handler();
    String MathType = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before any content is set, which setupLayout
        // does afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Missing extras give "0", which sets no title and makes the buttons send "01", "02" or
        // "03".
        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            MathType= "0";
        } else {
            MathType= extras.getString("MathType");

        }

        setupLayout();
    }



    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);


    }

    /**
     * Posts a runnable that only logs after Interval milliseconds; the caller does not wait for it
     * and continues at once.
     */
    void delayProcess(int Interval)
    {
        Log.e("Process Wait : ","Start");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("Process Wait : ","Finish");
            }
        }, Interval);
    }

    private void setupLayout() {
        setContentView(R.layout.l_a_levels);
        TextView txtTitle = findViewById(R.id.txtMathTitle1);
        // Only the codes 1 to 4 set a title; any other value keeps the layout's text.
        if (MathType.equals("1"))
            txtTitle.setText("Addition (+)");
        if (MathType.equals("2"))
            txtTitle.setText("Substraction (-)");
        if (MathType.equals("3"))
            txtTitle.setText("Multiplication (x)");
        if (MathType.equals("4"))
            txtTitle.setText("Division (/)");


        btnAns1 = findViewById(R.id.btn_Level1);
        btnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(aLevels.this, aMathBlast.class);
                myIntent.putExtra("MathType", MathType+"1");
                aLevels.this.startActivity(myIntent);
            }
        });
        btnAns2 = findViewById(R.id.btn_Level2);
        btnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Levels 2 and 3 both go to aLevel_1, which tells them apart by the second digit
                // of the code.
                Intent myIntent = new Intent(aLevels.this, aLevel_1.class);
                myIntent.putExtra("MathType", MathType+"2");
                aLevels.this.startActivity(myIntent);

            }
        });
        btnAns3 = findViewById(R.id.btn_Level3);
        btnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(aLevels.this, aLevel_1.class);
                myIntent.putExtra("MathType", MathType+"3");
                aLevels.this.startActivity(myIntent);
            }
        });


    }


}
