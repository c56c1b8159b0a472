/*
 * Runs one timed quiz round for the two-digit operation-and-level code passed in the MathType
 * extra, with interstitial ads before and after. onCreate starts loading an interstitial and
 * prepares the two answer sounds. The quiz screen is built only once that first ad closes or fails
 * to load, and setupLayout then posts the first question a second later. Each tap goes to
 * checkResult, which scores against cMath, colours the buttons and posts displayNextQuestion after
 * DelayInterval. displayNextQuestion asks cMath for the next question, or shows the score dialog
 * once the round is over, while a java.util.Timer advances the elapsed-time counters that
 * updateTime and displayScore share.
 */
package com.caldero.maths;

import android.app.AlertDialog;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class aLevel_1 extends AppCompatActivity {

    private static final boolean AUTO_HIDE = false;

    private static final int AUTO_HIDE_DELAY_MILLIS = 1000;

    private AdView mAdView;

    int AnsNo;

    int Value1;
    int Value2;
    TextView txtQuestion;
    TextView txtNoOfQuestion;
    Random rn = new Random();
    Button[] btnAns = new Button[4];
    TextView txtTime;
    /**
     * Both players are prepared in onCreate and released in onDestroy; checkResult starts one of
     * them for each answered question.
     */
    MediaPlayer mpright ;
    MediaPlayer mpwrong ;
    // The last question answered: checkResult counts one tap a question.
    int QuestionNo = 0;
    /**
     * Milliseconds between answering and the next question appearing, during which the green and
     * red button colours stay on screen.
     */
    int DelayInterval = 1500;
    final Handler handler = new Handler();
    /**
     * The first digit is the operation (1 addition, 2 subtraction, 3 multiplication, 4 division)
     * and the second is the level 1 to 3, as the titles in setupLayout show; it becomes "0" when
     * the activity starts without extras.
     */
    String MathType = "-1";
    String AnsValue;

    int []Ans = new int[4];
    int AnsIndex = -1;
    clsMath cMath = new clsMath();

    InterstitialAd mInterstitialAd;

    AdRequest adRequest ;
    int curActivity= 0;

    /**
     * Elapsed-time counters written by updateTime on the UI thread and read by displayScore;
     * seconds wrap at 60 into minutes, and minutes wrap at 60 into hours.
     */
    long seconds = 0;
    int minutes = 0;
    int hours = 0;
    long millis = 0;
    int mCount = 0;
    /**
     * Set when the first question is shown, so the timer is scheduled only once for the activity.
     */
    boolean isTimerStarted = false;
    /**
     * False while the opening interstitial is pending, so the listener shows it and then builds
     * the quiz. It becomes true when the end-of-round ad is requested, and after that loading,
     * closing or failing changes nothing on screen.
     */
    boolean isAdForScore = false;

    /**
     * Its tasks run on a background thread, which is why timerMethod hands the label update to the
     * UI thread.
     */
    Timer timer = new Timer();

    // Updates the elapsed time label once per timer tick
    private Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            // The value is shown before it is incremented, so the label lags by one tick. The
            // first tick shows 0:0, and the 65th tick shows 1:4; there is no zero padding.
            txtTime.setText("(MM:SS) : " + minutes + ":"
                    + seconds);

            seconds++;


            // Example: a tick that shows 0:59 raises seconds to 60, which resets here to 0 with
            // minutes 1, so the next tick shows 1:0.
            if (seconds == 60) {
                seconds= 0;
                minutes+=1;
            }

            if(minutes == 60){
                minutes = 0;
                hours+=1;

            }
        }
    };

    /**
     * Called on the timer's background thread; views may only be touched on the UI thread, so the
     * update is posted there with runOnUiThread.
     */
    private void timerMethod() {


        runOnUiThread(updateTime);



    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The interstitial is requested at once, and onAdLoaded shows it while isAdForScore is
        // false, so the player sees this ad before the first question.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The same request is reused for the opening interstitial, the banner in setupLayout and
        // the end-of-round reload; addTestDevice marks requests from that registered device as
        // test ads.
        adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        // Closing the opening ad and failing to load it both call setupLayout, so the quiz appears
        // whichever way the ad ends. The end-of-game ad closing or failing to load leaves the quiz
        // as it is.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (!isAdForScore)
                    setupLayout();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                //Not Loded
                if (!isAdForScore)
                    setupLayout();

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.e("Ad...","Add App exit");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            // Only the opening load shows the ad right away; the end-of-round ad is loaded early
            // and waits for displayScore to show it.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                //Loaded

                    if (!isAdForScore)
                        showInterstitial();



            }
        });

        mInterstitialAd.loadAd(adRequest);

        try{
            // An asset sits inside the package file, so it is read through a descriptor with a
            // start offset and a length. The player keeps its own reference after setDataSource,
            // which is why the descriptor may be closed after prepare.
            AssetFileDescriptor descriptor = getAssets().openFd("rightchirag.mp3");

            long start = descriptor.getStartOffset();
            long length = descriptor.getLength();

         mpright = new MediaPlayer();
            mpright.setDataSource(descriptor.getFileDescriptor(), start, length);
            mpright.prepare();
            descriptor.close();

            // Both sounds share one try block, so a failure on the first file also leaves the
            // second player unset; the error is only logged.
            AssetFileDescriptor descriptor1 = getAssets().openFd("wrong.wma");

             start = descriptor1.getStartOffset();
             length = descriptor1.getLength();

            mpwrong = new MediaPlayer();
            mpwrong.setDataSource(descriptor1.getFileDescriptor(), start, length);
            mpwrong.prepare();
            descriptor1.close();

        }catch (Exception ex){
            Log.e("File Error",ex.getLocalizedMessage());
        }

        // Without extras the code becomes "0", which matches no title and no question branch
        // below.
        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            MathType= "0";
        } else {
            MathType= extras.getString("MathType");

        }


    }



    /**
     * Builds the quiz screen once the opening ad is done. It loads the banner, sets the title from
     * MathType and wires each answer button to checkResult with its own index. It then hands the
     * code to cMath and posts the first question after one second.
     */
    private void setupLayout() {
        setContentView(R.layout.l_a_level1);

        mAdView = findViewById(R.id.adBanner);
        mAdView.loadAd(adRequest);


        txtTime = findViewById(R.id.txtTime);

        TextView txtTitle = findViewById(R.id.txtMathTitle1);
        // Example: "12" gives "Addition (+)  Level-2". "13" is matched by the separate test below,
        // with the same result as if it sat in this chain.
        if ((MathType.equals("11"))||(MathType.equals("12"))||(MathType.equals("13")))
        {
            if (MathType.equals("11"))
            {
                txtTitle.setText("Addition (+)  Level-1");
            }
            else if (MathType.equals("12"))
            {
                txtTitle.setText("Addition (+)  Level-2");
            }
        }
        if (MathType.equals("13"))
            txtTitle.setText("Addition (+)  Level-3");

        if ((MathType.equals("21"))||(MathType.equals("22"))||(MathType.equals("23")))
        {
            if (MathType.equals("21"))
            {
                txtTitle.setText("Substraction (-)  Level-1");
            }
            else if (MathType.equals("22"))
            {
                txtTitle.setText("Substraction (-)  Level-2");
            }
            else if (MathType.equals("23"))
            {
                txtTitle.setText("Substraction (-)  Level-3");
            }
        }

        if ((MathType.equals("31"))||(MathType.equals("32"))||(MathType.equals("33")))
        {
            if (MathType.equals("31"))
            {
                txtTitle.setText("Multiplication (x)    Level-1");
            }
            else if (MathType.equals("32"))
            {
                txtTitle.setText("Multiplication (x)    Level-2");
            }
            else if (MathType.equals("33"))
            {
                txtTitle.setText("Multiplication (x)    Level-3");
            }
        }

        if ((MathType.equals("41"))||(MathType.equals("42"))||(MathType.equals("43")))
        {
            if (MathType.equals("41"))
            {
                txtTitle.setText("Division (/)  Level-1");
            }
            else if (MathType.equals("42"))
            {
                txtTitle.setText("Division (/)  Level-2");
            }
            else if (MathType.equals("43"))
            {
                txtTitle.setText("Division (/)  Level-3");
            }
        }

        txtQuestion = findViewById(R.id.txtQuestion);
        txtNoOfQuestion = findViewById(R.id.txtNoOfQuestion);
        // The index passed is the button's slot in btnAns, which checkResult uses both to read the
        // tapped text and to colour that button.
        btnAns[0] = findViewById(R.id.btn_Ans1);
        btnAns[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkResult(0);
            }
        });
        btnAns[1] = findViewById(R.id.btn_Ans2);
        btnAns[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkResult(1);
            }
        });
        btnAns[2] = findViewById(R.id.btn_Ans3);
        btnAns[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkResult(2);
            }
        });
        btnAns[3] = findViewById(R.id.btn_Ans4);
        btnAns[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkResult(3);
            }
        });

        // Set before delayProcess so the code is already on cMath when the first question is
        // generated.
        cMath.MathType = MathType;
        delayProcess(1000);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    /**
     * Posts displayNextQuestion on the main-thread handler after Interval milliseconds; onDestroy
     * drops any post still pending.
     */
    void delayProcess(int Interval)
    {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                displayNextQuestion();
            }
        }, Interval);
    }
    
    /**
     * Scores one tap. Text equal to cMath.AnsValue counts as correct and turns the button green.
     * Otherwise the tapped button turns red, the wrong count rises, and the first button holding
     * the correct value turns green. Either way, the next question is posted after DelayInterval.
     */
    void checkResult(int btnIndex)
    {
        // Further taps on a question already answered, while its result shows, change nothing.
        if (QuestionNo == cMath.QuestionNo)
            return;
        QuestionNo = cMath.QuestionNo;
       
        if (cMath.AnsValue.equals(btnAns[btnIndex].getText()))
        {
            Log.e("True Clicked ",btnIndex+" Answer is in Array : "+btnAns[btnIndex].getText() + " AnsValue is "+cMath.AnsValue);
            cMath.AnsCorrect++;
            btnAns[btnIndex].setBackground(getDrawable(R.drawable.btn_green));
            mpright.start();
            delayProcess(DelayInterval);

        }
        else
        {
            Log.e("false Clicked ",btnIndex+" Answer is in Array : "+btnAns[btnIndex].getText() + " AnsValue is "+cMath.AnsValue);
            cMath.AnsWrong++;
            btnAns[btnIndex].setBackground(getDrawable(R.drawable.btn_red));
            mpwrong.start();

            // Buttons are checked in order from 0 to 3 and only the first match is coloured; if
            // none holds the value, none turns green.
            if (cMath.AnsValue.equals(btnAns[0].getText()))
            {
                btnAns[0].setBackground(getDrawable(R.drawable.btn_green));
            }
            else
            if (cMath.AnsValue.equals(btnAns[1].getText()))
            {
                btnAns[1].setBackground(getDrawable(R.drawable.btn_green));
            }
            else
            if (cMath.AnsValue.equals(btnAns[2].getText()))
            {
                btnAns[2].setBackground(getDrawable(R.drawable.btn_green));
            }
            else
            if (cMath.AnsValue.equals(btnAns[3].getText()))
            {
                btnAns[3].setBackground(getDrawable(R.drawable.btn_green));
            }
            delayProcess(DelayInterval);
        }
        
    }
    
    /**
     * Resets the buttons, asks cMath for one question matching the code, then copies its text and
     * four choices onto the screen.
     */
    void displayNextQuestion()
    {
        // Example: with TotalQuestions 10, the score appears when cMath.QuestionNo is 10, since 10
        // > 9.
        if (cMath.QuestionNo>(cMath.TotalQuestions-1))
        {
            displayScore();
            return;
        }

        // Texts and backgrounds are cleared first, so the last question's colours do not carry
        // over.
        btnAns[0].setText("");
        btnAns[1].setText("");
        btnAns[2].setText("");
        btnAns[3].setText("");

        btnAns[0].setBackground(getDrawable(R.drawable.btn_normal));
        btnAns[1].setBackground(getDrawable(R.drawable.btn_normal));
        btnAns[2].setBackground(getDrawable(R.drawable.btn_normal));
        btnAns[3].setBackground(getDrawable(R.drawable.btn_normal));

        // Each code is two characters, so a two-character code can contain at most one of these;
        // "0" contains none, and then no question is generated.
        if (MathType.contains("11"))
        {
            cMath.generateQuestion("11");
        }
        if (MathType.contains("12"))
        {
            cMath.generateQuestion("12");
        }
        if (MathType.contains("13"))
        {
            cMath.generateQuestion("13");
        }

        if (MathType.contains("21"))
        {
            cMath.generateQuestion("21");
        }
        if (MathType.contains("22"))
        {
            cMath.generateQuestion("22");
        }
        if (MathType.contains("23"))
        {
            cMath.generateQuestion("23");
        }

        if (MathType.contains("31"))
        {
            cMath.generateQuestion("31");
        }
        if (MathType.contains("32"))
        {
            cMath.generateQuestion("32");
        }
        if (MathType.contains("33"))
        {
            cMath.generateQuestion("33");
        }

        if (MathType.contains("41"))
        {
            cMath.generateQuestion("41");
        }
        if (MathType.contains("42"))
        {
            cMath.generateQuestion("42");
        }
        if (MathType.contains("43"))
        {
            cMath.generateQuestion("43");
        }

        // The header reads the counter after generateQuestion has run.
        txtNoOfQuestion.setText("Q.No : "+cMath.QuestionNo+" Of "+cMath.TotalQuestions);
        txtQuestion.setText(cMath.txtQuestion);
        btnAns[0].setText(Integer.toString(cMath.Ans[0]));
        btnAns[1].setText(Integer.toString(cMath.Ans[1]));
        btnAns[2].setText(Integer.toString(cMath.Ans[2]));
        btnAns[3].setText(Integer.toString(cMath.Ans[3]));

        // The first tick comes after 1 ms and then one every 1000 ms, each posting updateTime to
        // the UI thread.
        if (!isTimerStarted) {
            timer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    timerMethod();
                }
            }, 1, 1000);

            isTimerStarted = true;
        }

        // On reaching this question number, the end-of-round interstitial starts loading so it is
        // ready for displayScore. Setting isAdForScore first stops the listener from showing this
        // ad now or rebuilding the layout.
        if (cMath.QuestionNo == cMath.AdLoadingAtNo) {
            isAdForScore=true;
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Asks the interstitial to show, then opens a non-cancellable dialog with the totals, the time
     * and a rating; its Close button finishes the activity.
     */
    void displayScore()
    {
        showInterstitial();
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.l_displayscore, null);

        TextView txtTotalQuestion = alertLayout.findViewById(R.id.txtTotalQuestion);
        TextView txtCorrect = alertLayout.findViewById(R.id.txtCorrectAnswer);
        TextView txtWrong = alertLayout.findViewById(R.id.txtWrongAnswer);
        TextView txtTime = alertLayout.findViewById(R.id.txtTimeDisplay);
        // The counters have already advanced past the last label update, so the time here is one
        // second more than the screen last showed.
        txtTime.setText("Time Taken (MM:SS) : " + minutes + ":"
                + seconds);

        ImageView s1 = alertLayout.findViewById(R.id.star1);
        ImageView s2 = alertLayout.findViewById(R.id.star2);
        ImageView s3 = alertLayout.findViewById(R.id.star3);
        ImageView s4 = alertLayout.findViewById(R.id.star4);
        ImageView s5 = alertLayout.findViewById(R.id.star5);


        // The percentage is truncated by integer division: 7 of 10 gives 70, and 2 of 15 gives 13.
        int percentage = (cMath.AnsCorrect*100)/cMath.TotalQuestions;

        LinearLayout star = alertLayout.findViewById(R.id.layoutStar);
        TextView Starmsg = alertLayout.findViewById(R.id.txtStarMsg);



        // The bands are checked in order, so a value fitting two, such as 5, takes the first and
        // lights no stars. As another example, 70 lights four stars, since it is over 60 and up to
        // 80.
        if ((percentage>=0)&&(percentage<=5)) {
            star.setVisibility(View.VISIBLE);
            s1.setAlpha(0.1F);
            s2.setAlpha(0.1F);
            s3.setAlpha(0.1F);
            s4.setAlpha(0.1F);
            s5.setAlpha(0.1F);
            Starmsg.setText("Work Hard !!!");
            Starmsg.setVisibility(View.VISIBLE);
        }else
        if ((percentage>=5)&&(percentage<=20)) {
            star.setVisibility(View.VISIBLE);
            s1.setAlpha(1.0F);
            s2.setAlpha(0.1F);
            s3.setAlpha(0.1F);
            s4.setAlpha(0.1F);
            s5.setAlpha(0.1F);
            Starmsg.setText("Work Hard !!!");
            Starmsg.setVisibility(View.VISIBLE);
        }else
            if ((percentage>20)&&(percentage<=40)) {
                star.setVisibility(View.VISIBLE);
                s1.setAlpha(1.0F);
                s2.setAlpha(1.0F);
                s3.setAlpha(0.1F);
                s4.setAlpha(0.1F);
                s5.setAlpha(0.1F);
                Starmsg.setText("Work More !!");
                Starmsg.setVisibility(View.VISIBLE);
            }else
            if ((percentage>40)&&(percentage<=60)) {
                star.setVisibility(View.VISIBLE);
                s1.setAlpha(1.0F);
                s2.setAlpha(1.0F);
                s3.setAlpha(1.0F);
                s4.setAlpha(0.1F);
                s5.setAlpha(0.1F);
                Starmsg.setText("Good Work !!!");
                Starmsg.setVisibility(View.VISIBLE);

            }
            else

                if ((percentage>60)&&(percentage<=80)) {

                    star.setVisibility(View.VISIBLE);
                    s1.setAlpha(1.0F);
                    s2.setAlpha(1.0F);
                    s3.setAlpha(1.0F);
                    s4.setAlpha(1.0F);
                    s5.setAlpha(0.1F);
                    Starmsg.setText("Very Good Work !!!");
                    Starmsg.setVisibility(View.VISIBLE);
                }
                else
                    if ((percentage>80)&&(percentage<100)) {
                    star.setVisibility(View.VISIBLE);
                    Starmsg.setText("Superb Work !!!");
                    Starmsg.setVisibility(View.VISIBLE);
                    }
                    else if (percentage>=100) {
                        LinearLayout trophy = alertLayout.findViewById(R.id.layoutTrophy);
                        Starmsg.setVisibility(View.INVISIBLE);
                        star.setVisibility(View.INVISIBLE);
                        TextView msg = alertLayout.findViewById(R.id.txtTrophyMsg);
                        trophy.setVisibility(View.VISIBLE);
                        msg.setText("Excellent Work !!!");
                    }

        Button btnClose = alertLayout.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });

        txtTotalQuestion.setText("Total Question : "+cMath.TotalQuestions);
        txtCorrect.setText("Correct Answers : "+cMath.AnsCorrect);
        txtWrong.setText("Wrong Answers : "+cMath.AnsWrong);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(alertLayout);
        // Not cancellable, so back or an outside tap leaves it open, and Close is the way out.
        alert.setCancelable(false);
        AlertDialog dialog = alert.create();
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        // With TOP|LEFT gravity, x and y are pixel offsets from the top-left corner; the height is
        // fixed at 300 pixels.
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = 50;   //x position
        wmlp.y = 200;   //y position
        wmlp.height = 300;

        dialog.getWindow().setAttributes(wmlp);


        dialog.show();


    }

    @Override
    protected void onDestroy() {
        // The time label's timer, a pending next question and the players end with the activity.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }

    /**
     * Shared by the listener's opening load and by displayScore; both act on the single
     * InterstitialAd made in onCreate.
     */
    private void showInterstitial() {
        mInterstitialAd.show();
    }
}
