/*
 * Plays the aLevel_1 quiz under Robolectric: each answer shows its result, the next question
 * appears within 1500 ms of looper time, and a score dialog opens after twenty questions. Taps go
 * to buttons picked by comparing their text with cMath.AnsValue, and idle moves looper time in
 * milliseconds. The time label, which runs on a Timer, is waited for in real time. A second test
 * calls displayScore directly to check the star and trophy bands.
 */
package com.caldero.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Every sound gets a 1000 ms length and zero preparation delay, enough for the isPlaying
     * checks made right after a tap.
     */
    @Before
    public void giveSoundsTheirLength() {
        // The phone's part: Robolectric's MediaPlayer plays a sound once told how long it is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static ActivityController<aLevel_1> openQuiz(String mathType) {
        // The two-digit code gives the type first and the level second, so "32" is multiplication
        // level 2, as the title check shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), aLevel_1.class)
                .putExtra("MathType", mathType);
        return Robolectric.buildActivity(aLevel_1.class, intent).setup();
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int answerButton(aLevel_1 quiz, boolean right) {
        for (int i = 0; i < 4; i++)
            if (quiz.cMath.AnsValue.equals(quiz.btnAns[i].getText().toString()) == right)
                return i;
        throw new AssertionError("no such button");
    }

    private static int drawnFrom(Button button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void quizAsksTwentyQuestionsThenShowsTheScore() throws Exception {
        ActivityController<aLevel_1> controller = openQuiz("32");
        aLevel_1 quiz = controller.get();
        // One second of looper time runs before the title and the first question are read.
        idle(1000);
        assertEquals("Multiplication (x)    Level-2", text(quiz.getWindow().getDecorView(), R.id.txtMathTitle1));
        assertEquals("Q.No : 1 Of 20", quiz.txtNoOfQuestion.getText().toString());
        assertEquals(quiz.cMath.txtQuestion, quiz.txtQuestion.getText().toString());
        assertEquals(Integer.toString(quiz.cMath.Ans[3]), quiz.btnAns[3].getText().toString());

        // A second tap while the result shows changes nothing.
        int right = answerButton(quiz, true);
        quiz.btnAns[right].performClick();
        quiz.btnAns[right].performClick();
        // The right button turns btn_green and the right-answer sound starts.
        assertEquals(R.drawable.btn_green, drawnFrom(quiz.btnAns[right]));
        assertTrue(quiz.mpright.isPlaying());
        // After 1500 ms the button is back to btn_normal and question 2 is showing.
        idle(1500);
        assertEquals(R.drawable.btn_normal, drawnFrom(quiz.btnAns[right]));
        assertEquals(1, quiz.cMath.AnsCorrect);
        assertEquals("Q.No : 2 Of 20", quiz.txtNoOfQuestion.getText().toString());

        int wrong = answerButton(quiz, false);
        right = answerButton(quiz, true);
        // The wrong button turns btn_red while the right one is marked btn_green, and mpwrong
        // plays.
        quiz.btnAns[wrong].performClick();
        assertEquals(R.drawable.btn_red, drawnFrom(quiz.btnAns[wrong]));
        assertEquals(R.drawable.btn_green, drawnFrom(quiz.btnAns[right]));
        assertTrue(quiz.mpwrong.isPlaying());

        // The time label ticks on a java.util.Timer, in real time.
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s of wall time for the label to show one second, sleeping so the Timer can
        // tick and idling so the queued main-looper work runs.
        while (!quiz.txtTime.getText().toString().equals("(MM:SS) : 0:1")
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("(MM:SS) : 0:1", quiz.txtTime.getText().toString());
        // Lets the wrong answer's result pass, so that question 3 is showing.
        idle(1500);

        // Answers questions 3 to 20 right (eighteen), which with question 1 makes 19 right and one
        // wrong.
        for (int question = 3; question <= 20; question++) {
            quiz.btnAns[answerButton(quiz, true)].performClick();
            idle(1500);
        }
        // The score fields and the close button are looked up through the dialog's root view,
        // reached from one of its text views.
        View score = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtTotalQuestion).getRootView();
        assertEquals("Total Question : 20", text(score, R.id.txtTotalQuestion));
        assertEquals("Correct Answers : 19", text(score, R.id.txtCorrectAnswer));
        assertEquals("Wrong Answers : 1", text(score, R.id.txtWrongAnswer));
        assertTrue(text(score, R.id.txtTimeDisplay).startsWith("Time Taken (MM:SS) : 0:"));
        assertEquals("Superb Work !!!", text(score, R.id.txtStarMsg));
        // Close finishes the quiz activity.
        score.findViewById(R.id.btnClose).performClick();
        assertTrue(quiz.isFinishing());

        // Once the quiz is gone, its time label's timer stops.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        String time = quiz.txtTime.getText().toString();
        // The label captured after destroy must stay the same through 1.5 s of wall time.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(time, quiz.txtTime.getText().toString());
    }

    @Test
    public void scoreBandsLightStarsOrShowTheTrophy() {
        // Code "11" is addition level 1; between displayScore calls only AnsCorrect changes.
        aLevel_1 quiz = openQuiz("11").get();
        idle(1000);
        // Right answers of 20, stars lit, message; 20 of 20 shows the trophy instead.
        Object[][] bands = {
                {0, 0, "Work Hard !!!"}, {1, 0, "Work Hard !!!"}, {2, 1, "Work Hard !!!"},
                {4, 1, "Work Hard !!!"}, {5, 2, "Work More !!"}, {8, 2, "Work More !!"},
                {9, 3, "Good Work !!!"}, {12, 3, "Good Work !!!"}, {13, 4, "Very Good Work !!!"},
                {16, 4, "Very Good Work !!!"}, {17, 5, "Superb Work !!!"}, {19, 5, "Superb Work !!!"}};
        int[] stars = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
        // Both ends of each band are checked, for example 4 lights one star and 5 lights two.
        for (Object[] band : bands) {
            quiz.cMath.AnsCorrect = (int) band[0];
            quiz.displayScore();
            // The latest dialog is the one this displayScore call produced.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            int lit = 0;
            // A star counts as lit only at alpha exactly 1.
            for (int star : stars)
                if (((ImageView) dialog.findViewById(star)).getAlpha() == 1f)
                    lit++;
            assertEquals("stars for " + band[0], band[1], lit);
            assertEquals(band[2], ((TextView) dialog.findViewById(R.id.txtStarMsg)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.layoutTrophy).getVisibility());
        }

        // 20 of 20 is checked outside the loop: the star row is INVISIBLE and the trophy VISIBLE,
        // with its own message.
        quiz.cMath.AnsCorrect = 20;
        quiz.displayScore();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutTrophy).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.layoutStar).getVisibility());
        assertEquals("Excellent Work !!!",
                ((TextView) dialog.findViewById(R.id.txtTrophyMsg)).getText().toString());
    }
}
