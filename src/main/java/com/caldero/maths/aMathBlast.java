/*
 * Runs one session of a timed arithmetic quiz in a single activity that swaps between four
 * overlaid layouts: level menu, loading countdown, game and score. A level tap builds the question
 * code in cMath.MathType and starts a timer. The timer counts down on the UI thread, then shows an
 * interstitial ad if one has loaded or goes straight to displayGame. displayGame wires the four
 * answer buttons and hands the game view a listener, so each finished question calls
 * displayNextQuestion. That method asks cMath for the next question until its counter passes
 * TotalQuestions - 1, then shows the score. cMath holds the question, answers and counters shared
 * by every step, and gameViewObj holds the per-game totals shown on the score screen.
 */
package com.caldero.maths;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class aMathBlast extends AppCompatActivity {

    /**
     * Replaced by a new Timer on each level tap, because a cancelled java.util.Timer cannot
     * schedule again; onDestroy cancels whichever one is current.
     */
    Timer timer = new Timer();
    Random rn = new Random();

    /**
     * Same view as GameView, typed as the game class; assigned only in displayGame, so it is null
     * until the countdown ends.
     */
    clsMathBlastViewBkp gameViewObj;

    View GameView;
    private clsMathBlastViewBkp.MyGameInterfaceListener gameLlistener;

    /**
     * Shared question state: type code, current question text, the four choices, the right answer,
     * the question counter and the right/wrong tallies.
     */
    clsMath cMath = new clsMath();
    /**
     * Set from the intent extra in onCreate; a level button appends its digit to build the
     * two-character code read by displayNextQuestion.
     */
    String MathType = "-1";

    RelativeLayout layoutGame;
    RelativeLayout layoutMenuLevels, layoutScore;
    LinearLayout layoutLoading;

    MediaPlayer mpwrong,mpright, countDown;

    /**
     * Index i in btnAns, txtAns and imgAns always refers to the same answer button, and
     * checkResult receives that index.
     */
    RelativeLayout[] btnAns = new RelativeLayout[4];
    TextView[] txtAns = new TextView[4];
    ImageView[] imgAns = new ImageView[4];

    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    boolean isAdForScore=false;


    /**
     * Each row holds two operands and their sum, filled in displayGame.
     */
    int[][] ListOfQuestions = new int[5][3];
    // The last question answered: checkResult counts one tap a question.
    int QuestionNo = -1;
    String curAns = "";
    boolean isLoadingDone = false;
    /**
     * Countdown value shown on the loading screen; it is decremented before each display, so the
     * first value the player sees is 5.
     */
    int waitNo = 6;
    TextView txtWaitNo;
    /**
     * Tick period of the loading countdown, in milliseconds.
     */
    int waitTimeLoading=1100;

    boolean isSound=true;
    boolean isVibrate=true;
    /**
     * While true, onBackPressed does nothing, so the back key cannot leave a game in progress.
     */
    boolean isGamePageDisplayed=false;


    TextView txtTotaltask;
    int btnIndex;

    /**
     * Called on the Timer's background thread; the runnable is posted to the UI thread because
     * views may only be changed there.
     */
    private void timerMethod()
    {
        runOnUiThread(waitforLoading);
    }

    private Runnable waitforLoading = new Runnable() {
        public void run() {
            // Starting from 6, the ticks show 5, 4, 3, 2, 1, 0 and then -1; the seventh tick,
            // about 1 + 6 × 1100 = 6601 ms after the tap, passes the check below.
            waitNo--;
            txtWaitNo.setText("" + waitNo);
            if(waitNo<0)
            {
                // The timer is stopped first so later ticks cannot run displayGame a second time.
                timer.cancel();
                // When an ad is shown, displayGame runs from the ad listener's onAdClosed instead,
                // because isAdForScore is still false at this point.
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    // Requests the next ad right away so one may be ready for the score screen.
                    mInterstitialAd.loadAd(adRequest);
                }
                else
                    displayGame();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l_a_mathblast);
        // Only the level menu starts visible; the other three layouts are shown in turn as the
        // session moves forward.
        layoutMenuLevels = findViewById(R.id.l_a_mathblast_layout_LevelMenu);
        layoutMenuLevels.setVisibility(View.VISIBLE);
        layoutGame = findViewById(R.id.l_a_mathblast_mainLayout);
        layoutGame.setVisibility(View.INVISIBLE);
        layoutScore = findViewById(R.id.l_a_mathblast_layout_Score);
        layoutScore.setVisibility(View.INVISIBLE);
        layoutLoading = findViewById(R.id.l_a_mathblast_layoutLoading);
        layoutLoading.setVisibility(View.INVISIBLE);
        gameLlistener = null;
        setupLevelMenu();


        //Are you select Maths Type
        Bundle extras = getIntent().getExtras();
        // With no extras the type prefix is "0", so the codes built later are "01" to "03".
        if (extras == null) {
            MathType = "0";
        } else {
            MathType = extras.getString("MathType");
        }
        GameView = findViewById(R.id.l_a_mathblast_GameView);
        GameView.setAlpha(1);


        final ImageView imgSpeaker = findViewById(R.id.l_a_mathblast_Img_Speaker);
        imgSpeaker.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view) {
                // Each toggle flips its flag and dims the icon to 0.2 alpha while the feature is
                // off; checkResult reads the flags on every answer.
                if (isSound==true)
                {
                    isSound = false;
                    imgSpeaker.setAlpha(0.2f);
                }
                else
                {
                    imgSpeaker.setAlpha(1.0f);
                    isSound = true;
                }
            }
        });

        final ImageView imgVibrate = findViewById(R.id.l_a_mathblast_Img_Vibrate);
        imgVibrate.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view) {
                if (isVibrate==true)
                {
                    isVibrate = false;
                    imgVibrate.setAlpha(0.2f);
                }
                else
                {
                    isVibrate = true;
                    imgVibrate.setAlpha(1.0f);
                }

            }
        });


        final ImageView imgExit = findViewById(R.id.l_a_mathblast_Img_Exit);
        imgExit.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view) {
                // The flag is cleared so the back guard does not apply while the activity
                // finishes.
                isGamePageDisplayed = false;
                finish();
            }
        });


        try
        {
            AssetFileDescriptor afd;
            // openFd reads the clip as a byte range inside the app's packaged assets, so the start
            // offset and length must be passed on to the player.
            afd = getAssets().openFd("lazer1.mp3");
            long startOffset = afd.getStartOffset();
            long length = afd.getLength();
            mpright = new MediaPlayer();
            mpright.setDataSource(afd.getFileDescriptor(),startOffset,length);
            mpright.prepare();
            afd.close();


            AssetFileDescriptor afdCountDown;
            afdCountDown = getAssets().openFd("countdown.mp3");
            startOffset = afdCountDown.getStartOffset();
            length = afdCountDown.getLength();
            countDown = new MediaPlayer();
            // The length given here is a fixed byte count, not the descriptor length read above.
            countDown.setDataSource(afdCountDown.getFileDescriptor(),startOffset,213344);
            countDown.prepare();
            afdCountDown.close();

        } catch (Exception e)
        {
            // A failed load is only logged, and the activity carries on.
            Log.e("File Error",e.getLocalizedMessage());
        }
        if (isLoadingDone==false)
        {
            // The countdown runnable writes to txtWaitNo, so it must be looked up before any level
            // button starts the timer.
            txtWaitNo = findViewById(R.id.l_a_mathblast_TxtNotes3);
            txtWaitNo.setText("" + waitNo);
        }
        setupAd();
    }

    private void setupAd()
    {
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit and test device values are placeholders kept as they stand.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build();
        mInterstitialAd.setAdListener(new AdListener()
        {
            public void onAdClosed()
            {
                // isAdForScore is false only for the loading ad. Once displayNextQuestion sets
                // it true, closing the end-of-game ad no longer calls displayGame, so the game
                // does not restart behind the score screen.
                if (!isAdForScore)
                {
                    displayGame();
                }
                super.onAdClosed();
            }

            public void onAdFailedToLoad(int errorCode)
            {
                super.onAdFailedToLoad(errorCode);
            }

            // When the user leaves the app through the ad, a loaded ad is shown again.
            public void onAdLeftApplication()
            {
                super.onAdLeftApplication();
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
            }

            public void onAdOpened()
            {
                super.onAdOpened();
            }

            public void onAdLoaded()
            {
                super.onAdLoaded();
            }
        });
        // The first load starts while the menu is showing, so an ad may be ready when the
        // countdown ends.
        mInterstitialAd.loadAd(adRequest);
    }

    private void setupLevelMenu()
    {
        Button btnLevel1 = findViewById(R.id.l_a_mathblast_layout_btn_Level1);
        btnLevel1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                isGamePageDisplayed = true;

                // Appends the level digit to the prefix, for example "2" + "1" gives "21", which
                // displayNextQuestion maps to generateQuestion("21").
                cMath.MathType = MathType + "1";
                layoutMenuLevels.setVisibility(View.INVISIBLE);
                layoutLoading.setVisibility(View.VISIBLE);
                // Playback starts 6058 ms into the countdown clip, in step with the on-screen
                // countdown.
                countDown.seekTo(6058);
                countDown.start();
                timer = new Timer();
                // The first tick runs after 1 ms and then every waitTimeLoading ms; the runnable
                // cancels the timer itself when the count goes below zero.
                timer.scheduleAtFixedRate(new TimerTask() {
                                              public void run() {
                                                  timerMethod();


                                              }

                                          }
                        , 1, waitTimeLoading);

            }
        });

        Button btnLevel2 = findViewById(R.id.l_a_mathblast_layout_btn_Level2);
        btnLevel2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                isGamePageDisplayed = true;

                cMath.MathType = MathType + "2";
                layoutMenuLevels.setVisibility(View.INVISIBLE);
                layoutLoading.setVisibility(View.VISIBLE);
                countDown.seekTo(6058);
                countDown.start();

                timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                                              public void run() {
                                                  timerMethod();
                                              }

                                          }
                        , 1, waitTimeLoading);

            }
        });

        Button btnLevel3 = findViewById(R.id.l_a_mathblast_layout_btn_Level3);
        btnLevel3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                isGamePageDisplayed = true;

                cMath.MathType = MathType + "3";
                layoutMenuLevels.setVisibility(View.INVISIBLE);
                layoutLoading.setVisibility(View.VISIBLE);
                countDown.seekTo(6058);
                countDown.start();

                timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                                              public void run() {
                                                  timerMethod();
                                              }

                                          }
                        , 1, waitTimeLoading);
            }
        });

    }


    @Override
    protected void onDestroy() {
        // The countdown timer and the players end with the activity.
        timer.cancel();
        mpright.release();
        countDown.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is passed to the system only while no level has been chosen or after the exit icon
        // clears the flag.
        if(isGamePageDisplayed==false)
        {
            super.onBackPressed();
        }
    }

    private void displayGame()
    {
        // Reached either from the countdown or from closing the loading ad; it sets up the game
        // screen and asks for the first question.
        isLoadingDone = true;
        isGamePageDisplayed = true;
        layoutMenuLevels.setVisibility(View.INVISIBLE);
        layoutLoading.setVisibility(View.INVISIBLE);
        layoutGame.setVisibility(View.VISIBLE);


        // Looks up the first view with this id in the whole activity and sets it to "100"; the
        // answer buttons below are then cleared through their own lookups.
        TextView txt_test = findViewById(R.id.test_button_text1);
        txt_test.setText("100");


        //Set Answer Button
        btnAns[0] = findViewById(R.id.l_a_mathblast_btnAns1);
        // The four buttons differ only in the index they pass to checkResult.
        btnAns[0].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                checkResult(0);
            }
        });

        txtAns[0] = btnAns[0].findViewById(R.id.test_button_text1);
        txtAns[0].setText("");
        imgAns[0] = btnAns[0].findViewById(R.id.test_button_image);

        btnAns[1] = findViewById(R.id.l_a_mathblast_btnAns2);
        btnAns[1].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                checkResult(1);
            }
        });
        txtAns[1] = btnAns[1].findViewById(R.id.test_button_text1);
        txtAns[1].setText("");
        imgAns[1] = btnAns[1].findViewById(R.id.test_button_image);

        btnAns[2] = findViewById(R.id.l_a_mathblast_btnAns3);
        btnAns[2].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                checkResult(2);
            }
        });
        txtAns[2] = btnAns[2].findViewById(R.id.test_button_text1);
        txtAns[2].setText("");
        imgAns[2] = btnAns[2].findViewById(R.id.test_button_image);

        btnAns[3] = findViewById(R.id.l_a_mathblast_btnAns4);
        btnAns[3].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                checkResult(3);
            }
        });
        txtAns[3] = btnAns[3].findViewById(R.id.test_button_text1);
        txtAns[3].setText("");
        imgAns[3] = btnAns[3].findViewById(R.id.test_button_image);


        //List of Questions
        ListOfQuestions[0][0] = 1;
        ListOfQuestions[0][1] = 10;
        ListOfQuestions[0][2] = ListOfQuestions[0][0] + ListOfQuestions[0][1];
        ListOfQuestions[1][0] = 20;
        ListOfQuestions[1][1] = 20;
        ListOfQuestions[1][2] = ListOfQuestions[1][0] + ListOfQuestions[1][1];
        ListOfQuestions[2][0] = 3;
        ListOfQuestions[2][1] = 30;
        ListOfQuestions[2][2] = ListOfQuestions[2][0] + ListOfQuestions[2][1];
        ListOfQuestions[3][0] = 4;
        ListOfQuestions[3][1] = 40;
        ListOfQuestions[3][2] = ListOfQuestions[3][0] + ListOfQuestions[3][1];
        ListOfQuestions[4][0] = 5;
        ListOfQuestions[4][1] = 50;
        ListOfQuestions[4][2] = ListOfQuestions[4][0] + ListOfQuestions[4][1];

        gameViewObj = findViewById(R.id.l_a_mathblast_GameView);

        gameViewObj.canvasWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        gameViewObj.canvasHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        // The answer button height is read here, so the buttons must already have been laid out
        // for it to be non-zero.
        gameViewObj.setupSize(getWindow().getWindowManager().getDefaultDisplay().getWidth(),
                getWindow().getWindowManager().getDefaultDisplay().getHeight(),
                btnAns[0].getHeight());
        gameViewObj.TotalQuestion = 5;
        gameViewObj.SetQuestionMovingSpeed(1);

        //Set Game interface listener
        gameViewObj.setGameListener(new clsMathBlastViewBkp.MyGameInterfaceListener() {
            public void onQuestionFinish() {
                //When Question Finished displayNextQuestion
                displayNextQuestion();
            }
        });

        // The first question is shown directly; later ones come through the listener.
        displayNextQuestion();
    }

    void displayNextQuestion()
    {
        // Clears every button back to blank, dimmed and red before a new question, removing the
        // green and full alpha set by checkResult.
        txtAns[0].setText("");
        txtAns[1].setText("");
        txtAns[2].setText("");
        txtAns[3].setText("");
        imgAns[0].setAlpha(0.6f);
        imgAns[1].setAlpha(0.6f);
        imgAns[2].setAlpha(0.6f);
        imgAns[3].setAlpha(0.6f);

        imgAns[0].setImageDrawable(getDrawable(R.drawable.buttonansred));
        imgAns[1].setImageDrawable(getDrawable(R.drawable.buttonansred));
        imgAns[2].setImageDrawable(getDrawable(R.drawable.buttonansred));
        imgAns[3].setImageDrawable(getDrawable(R.drawable.buttonansred));

        // When the counter reaches cMath.AdLoadingAtNo, isAdForScore is set, so the ad loaded now
        // becomes the end-of-game ad and closing it leaves the score screen in place.
        if(cMath.AdLoadingAtNo == cMath.QuestionNo)
        {
            isAdForScore=true;
            mInterstitialAd.loadAd(adRequest);
        }

         // With TotalQuestions of 5, counter values 0 to 4 draw questions and 5 ends the game.
         if (cMath.QuestionNo > cMath.TotalQuestions-1)
        {

            gameViewObj.GameOver();
            displayScore();

            //now display it on the screen
            layoutScore.setVisibility(View.VISIBLE);

            if (mInterstitialAd.isLoaded())
            {
                // The ad is shown over the score only if it has finished loading by now; otherwise
                // the score is shown alone.
                mInterstitialAd.show();
            }

        }
        else
            {
            // Each code is tested separately with contains, so a type string that holds more than
            // one code calls generateQuestion for each of them in this order, and the last call's
            // question is the one shown.
            if(cMath.MathType.contains("11"))
                cMath.generateQuestion("11");

            if(cMath.MathType.contains("12"))
                cMath.generateQuestion("12");

            if(cMath.MathType.contains("13"))
                cMath.generateQuestion("13");


            if(cMath.MathType.contains("21"))
                cMath.generateQuestion("21");

            if(cMath.MathType.contains("22"))
                cMath.generateQuestion("22");

            if(cMath.MathType.contains("23"))
                cMath.generateQuestion("23");


            if(cMath.MathType.contains("31"))
                cMath.generateQuestion("31");

            if(cMath.MathType.contains("32"))
                cMath.generateQuestion("32");

            if(cMath.MathType.contains("33"))
                cMath.generateQuestion("33");


            if(cMath.MathType.contains("41"))
                cMath.generateQuestion("41");

            if(cMath.MathType.contains("42"))
                cMath.generateQuestion("42");

            if(cMath.MathType.contains("43"))
                cMath.generateQuestion("43");



            // The question text goes to the game view and the four choices to the buttons;
            // checkResult later compares the button text with cMath.AnsValue.
            gameViewObj.addQuestionToGame(cMath.txtQuestion);
            txtAns[0].setText(Integer.toString(cMath.Ans[0]));
            txtAns[1].setText(Integer.toString(cMath.Ans[1]));
            txtAns[2].setText(Integer.toString(cMath.Ans[2]));
            txtAns[3].setText(Integer.toString(cMath.Ans[3]));
        }
    }


    void checkResult(int btnIndex)
    {
        // Further taps on a question already answered change nothing, as in the game view.
        if (QuestionNo == cMath.QuestionNo)
            return;
        QuestionNo = cMath.QuestionNo;

        // The tapped button's text is compared with the right answer held as a string by cMath.
        if(cMath.AnsValue.equals(txtAns[btnIndex].getText()))
        {
            cMath.AnsCorrect++;
            imgAns[btnIndex].setImageDrawable(getDrawable(R.drawable.buttonansgreen));
            imgAns[btnIndex].setAlpha(1.0F);

            if(isSound==true)
                mpright.start();

            if(isVibrate==true)
            {
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(800); // 0.8 Second
            }

            // Arguments: the game view's current question index less one, 1 for a right answer,
            // the answer text and the 1-based button number.
            gameViewObj.blastAnswer(gameViewObj.curQuestionNo-1,1,cMath.AnsValue,btnIndex+1);
        }
        else
        {
           cMath.AnsWrong++;
           // The tapped button stays red at full alpha, and the button holding the right answer
           // turns green.
           imgAns[btnIndex].setAlpha(1.0F);

            // Only the first button whose text matches the answer turns green, because the checks
            // are chained with else-if.
            if(cMath.AnsValue.equals(txtAns[0].getText()))
                imgAns[0].setImageDrawable(getDrawable(R.drawable.buttonansgreen));
            else if(cMath.AnsValue.equals(txtAns[1].getText()))
                imgAns[1].setImageDrawable(getDrawable(R.drawable.buttonansgreen));
            else if(cMath.AnsValue.equals(txtAns[2].getText()))
                imgAns[2].setImageDrawable(getDrawable(R.drawable.buttonansgreen));
            else if(cMath.AnsValue.equals(txtAns[3].getText()))
                imgAns[3].setImageDrawable(getDrawable(R.drawable.buttonansgreen));


            // Same call as the right-answer branch, with 0 as the outcome.
            gameViewObj.blastAnswer(gameViewObj.curQuestionNo-1,0,cMath.AnsValue,btnIndex+1);
            if(isVibrate==true) {
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(800); // 0.8 Second
            }

            if(isSound==true)
                mpright.start();
        }
    }

    void displayScore() {

        // The counts shown come from the game view's totals, while the star rating below is worked
        // out from cMath.AnsCorrect.
        TextView txtTotalQuestion = findViewById(R.id.l_a_mathblast_txtTotalQuestion);
        txtTotalQuestion.setText("No. Of Task : " + cMath.TotalQuestions);

        TextView txtCorrect = findViewById(R.id.l_a_mathblast_txtCorrectAnswer);
        txtCorrect.setText("Correct Answer : " + gameViewObj._totalRight + " ");

        TextView txtWrong = findViewById(R.id.l_a_mathblast_txtWrongAnswer);
        txtWrong.setText("Wrong Answer : " + gameViewObj._totalWrong + " ");

        TextView txtSkip = findViewById(R.id.l_a_mathblast_txtTotalSkip);
        txtSkip.setText("Missed Task : " + gameViewObj._totalNotAttand + " ");

        TextView txtTime = findViewById(R.id.l_a_mathblast_txtTimeDisplay);
        txtTime.setText("Time Taken (SS) : " + gameViewObj._totalTimeForGame);


        ImageView s1 = findViewById(R.id.l_a_mathblast_star1);
        ImageView s2 = findViewById(R.id.l_a_mathblast_star2);
        ImageView s3 = findViewById(R.id.l_a_mathblast_star3);
        ImageView s4 = findViewById(R.id.l_a_mathblast_star4);
        ImageView s5 = findViewById(R.id.l_a_mathblast_star5);

        // Integer division truncates; for 5 questions, 3 right gives 60 (three stars), 4 right
        // gives 80 (four stars) and 5 right gives 100 (trophy). TotalQuestions must not be zero.
        int percentage =  (cMath.AnsCorrect * 100) / cMath.TotalQuestions;
        LinearLayout star = findViewById(R.id.l_a_mathblast_layoutStar);
        LinearLayout btnStarClose = findViewById(R.id.l_a_mathblast_layoutStarBtnClose);
        TextView Starmsg = findViewById(R.id.l_a_mathblast_txtStarMsg);

        // Bands go up in steps: at most 5 gives no stars lit, up to 20 one star, up to 40 two, up
        // to 60 three and up to 80 four.
        if (percentage >=0 && percentage <=5)
        {
            star.setVisibility(View.VISIBLE);
            btnStarClose.setVisibility(View.VISIBLE);
            s1.setAlpha(0.1F);
            s2.setAlpha(0.1F);
            s3.setAlpha(0.1F);
            s4.setAlpha(0.1F);
            s5.setAlpha(0.1F);
            Starmsg.setText("Work Hard !!!");
            Starmsg.setVisibility(View.VISIBLE);
        }
        else if (percentage >5 && percentage <=20)
        {
            star.setVisibility(View.VISIBLE);
            btnStarClose.setVisibility(View.VISIBLE);
            s1.setAlpha(1.0F);
            s2.setAlpha(0.1F);
            s3.setAlpha(0.1F);
            s4.setAlpha(0.1F);
            s5.setAlpha(0.1F);
            Starmsg.setText("Work Hard !!!");
            Starmsg.setVisibility(View.VISIBLE);
        }
        else if (percentage >20 && percentage <=40)
        {
            star.setVisibility(View.VISIBLE);
            btnStarClose.setVisibility(View.VISIBLE);
            s1.setAlpha(1.0F);
            s2.setAlpha(1.0F);
            s3.setAlpha(0.1F);
            s4.setAlpha(0.1F);
            s5.setAlpha(0.1F);
            Starmsg.setText("Work More !!");
            Starmsg.setVisibility(View.VISIBLE);
        }
        else if (percentage >40 && percentage <=60)
        {
            star.setVisibility(View.VISIBLE);
            btnStarClose.setVisibility(View.VISIBLE);
            s1.setAlpha(1.0F);
            s2.setAlpha(1.0F);
            s3.setAlpha(1.0F);
            s4.setAlpha(0.1F);
            s5.setAlpha(0.1F);
            Starmsg.setText("Good Work !!!");
            Starmsg.setVisibility(View.VISIBLE);
        }
        else if (percentage >60 && percentage <=80)
        {
            star.setVisibility(View.VISIBLE);
            btnStarClose.setVisibility(View.VISIBLE);
            s1.setAlpha(1.0F);
            s2.setAlpha(1.0F);
            s3.setAlpha(1.0F);
            s4.setAlpha(1.0F);
            s5.setAlpha(0.1F);
            Starmsg.setText("Very Good Work !!!");
            Starmsg.setVisibility(View.VISIBLE);
        }
        else if (percentage >80 && percentage <100)
        {
            star.setVisibility(View.VISIBLE);
            btnStarClose.setVisibility(View.VISIBLE);
            Starmsg.setText("Superb Work !!!");
            Starmsg.setVisibility(View.VISIBLE);
        }
        else if (percentage >=100)
        {
            LinearLayout trophy = findViewById(R.id.l_a_mathblast_layoutTrophy);
            Starmsg.setVisibility(View.INVISIBLE);
            star.setVisibility(View.INVISIBLE);
            btnStarClose.setVisibility(View.INVISIBLE);
            TextView msg = findViewById(R.id.l_a_mathblast_txtTrophyMsg);
            trophy.setVisibility(View.VISIBLE);
            msg.setText("Excellent Work !!!");
        }


        // Both close buttons end the activity, one on the star panel and one on the trophy panel.
        Button btnClose = findViewById(R.id.l_a_mathblast_btnClose);
        btnClose.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                finish();
            }
        });

        Button btnClose1 = findViewById(R.id.l_a_mathblast_btnClose1);
        btnClose1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                finish();
            }
        });
    }

}
