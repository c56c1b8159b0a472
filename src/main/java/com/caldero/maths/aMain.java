/*
 * Main menu: a full-screen screen whose four buttons each start aMathBlast with MathType "1" to
 * "4". The digit picks the operation in the same way aLevels reads it: 1 addition, 2 subtraction,
 * 3 multiplication, 4 division.
 */
package com.caldero.maths;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Random;

public class aMain extends AppCompatActivity {

    private static final boolean AUTO_HIDE = false;

    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;

    private AdView mAdView;

    int AnsNo;

    int Value1;
    int Value2;

    Button btnAns1;
    Button btnAns2;
    Button btnAns3;
    Button btnAns4;
    Button btnAns5;

    TextView txtQuestion;
    TextView txtNoOfQuestion;
    Random rn = new Random();
    int UserAnsNo = 0;
    int QuestionNo = 0;
    final Handler handler = new Handler();

    MyAppConfig MyConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A plain instance made here with new, not the object returned by getApplication(), so it
        // is separate from the application the system created.
        MyConfig = new MyAppConfig();

        // Requested before setContentView below, since window features must be set before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.l_amain);

        TextView txtTitle = findViewById(R.id.txtMathTitle1);
        // The title is blanked at runtime, whatever text the layout holds.
        txtTitle.setText("");
        // Each button sends only the operation digit; the level is not chosen on this screen.
        btnAns1 = findViewById(R.id.btn_Level1);
        btnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(aMain.this, aMathBlast.class);
                myIntent.putExtra("MathType", "1");
                aMain.this.startActivity(myIntent);
            }
        });
        btnAns2 = findViewById(R.id.btn_Level2);
        btnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(aMain.this, aMathBlast.class);
                myIntent.putExtra("MathType", "2");
                aMain.this.startActivity(myIntent);
            }
        });
        btnAns3 = findViewById(R.id.btn_Level3);
        btnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(aMain.this, aMathBlast.class);
                myIntent.putExtra("MathType", "3");
                aMain.this.startActivity(myIntent);

            }
        });

        btnAns4 = findViewById(R.id.btn_Level4);
        btnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(aMain.this, aMathBlast.class);
                myIntent.putExtra("MathType", "4");
                aMain.this.startActivity(myIntent);
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);


    }

}
