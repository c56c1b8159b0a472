/*
 * Plays aMathBlast end to end under Robolectric, and tests clsMathBlastViewBkp on its own. The
 * game tests start with playLevel1, which taps Level 1 and waits in real time for the Timer-driven
 * countdown. They then play by tapping buttons picked by comparing their text with cMath.AnsValue,
 * and move the main looper's clock with idle. Sounds, vibration, button drawables and the score
 * panel are read back through Robolectric shadows and the views. The last test drives the view's
 * counters directly, with a listener that only counts finishes.
 */
package com.caldero.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MathBlastTest {

    /**
     * Gives every sound source the same 14000 ms length and zero preparation delay, so a player
     * reports isPlaying as soon as it starts.
     */
    @Before
    public void giveSoundsTheirLength() {
        // The phone's part: Robolectric's MediaPlayer plays a sound once told how long it is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(14000, 0));
    }

    /** Opens the game as a home screen button does and taps Level 1; returns once play starts. */
    private aMathBlast playLevel1(String mathType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), aMathBlast.class)
                .putExtra("MathType", mathType);
        aMathBlast game = Robolectric.buildActivity(aMathBlast.class, intent).setup().get();
        game.findViewById(R.id.l_a_mathblast_layout_btn_Level1).performClick();
        // The Level 1 tap must start the countdown sound at once, before any looper time passes.
        assertTrue(game.countDown.isPlaying());

        // The countdown ticks on a java.util.Timer, in real time: about seven seconds.
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 20000;
        // Polls until the game layout appears or 20 s of wall time pass. Thread.sleep gives the
        // Timer thread time to tick, and idle runs the work queued on the main looper, which would
        // otherwise not run.
        while (game.layoutGame.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            String number = game.txtWaitNo.getText().toString();
            // Keeps a value only when it differs from the last one kept, so each countdown number
            // is recorded once, however many polls see it.
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(number))
                shown.add(number);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the first four values recorded are compared, counting down from 6 to 3.
        assertEquals(Arrays.asList("6", "5", "4", "3"), shown.subList(0, 4));
        assertEquals(View.VISIBLE, game.layoutGame.getVisibility());
        assertEquals(View.INVISIBLE, game.layoutLoading.getVisibility());
        return game;
    }

    /**
     * Returns the first button whose text equals the answer (right true) or differs from it (right
     * false), and throws when no button qualifies.
     */
    private static int answerButton(aMathBlast game, boolean right) {
        for (int i = 0; i < 4; i++)
            if (game.cMath.AnsValue.equals(game.txtAns[i].getText().toString()) == right)
                return i;
        throw new AssertionError("no such button");
    }

    /**
     * Gives the resource id the image's drawable was loaded from, which the asserts compare with
     * R.drawable ids to tell green from red.
     */
    private static int drawnFrom(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Moves the main looper's clock forward and runs every task due in that time, including the
     * game view's 20 ms moves; SystemClock.uptimeMillis moves with it.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(aMathBlast game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void levelTapPlaysTwentyQuestionsToTheScorePanel() throws Exception {
        aMathBlast game = playLevel1("1");
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(1, game.gameViewObj.curQuestionNo);
        assertEquals(Integer.toString(game.cMath.Ans[2]), game.txtAns[2].getText().toString());

        // A right tap: green, the laser sound, a vibration, and the next question after the blast.
        int right = answerButton(game, true);
        game.btnAns[right].performClick();
        game.btnAns[right].performClick();   // a second tap on the question counts for nothing
        assertEquals(1, game.cMath.AnsCorrect);
        assertEquals(R.drawable.buttonansgreen, drawnFrom(game.imgAns[right]));
        assertTrue(game.mpright.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Two seconds of looper time cover the blast's climb and the arrival of the next question,
        // so curQuestionNo becomes 2.
        idle(2);
        assertEquals(2, game.gameViewObj.curQuestionNo);

        // A wrong tap stays red and shows the right button green.
        int wrong = answerButton(game, false);
        right = answerButton(game, true);
        game.btnAns[wrong].performClick();
        assertEquals(R.drawable.buttonansred, drawnFrom(game.imgAns[wrong]));
        assertEquals(R.drawable.buttonansgreen, drawnFrom(game.imgAns[right]));
        idle(2);

        // A question left alone falls to the buttons in about eight seconds and is missed.
        idle(10);
        assertEquals(1, game.gameViewObj._totalNotAttand);
        // Question 3 was missed, and its finish brought on question 4.
        assertEquals(4, game.gameViewObj.curQuestionNo);

        // Answers right from question 4 on, until the score panel appears after question 20.
        while (game.layoutScore.getVisibility() != View.VISIBLE) {
            game.btnAns[answerButton(game, true)].performClick();
            idle(2);
        }
        assertEquals(20, game.gameViewObj.curQuestionNo);
        assertEquals("No. Of Task : 20", text(game, R.id.l_a_mathblast_txtTotalQuestion));
        // 18 right is question 1 plus questions 4 to 20 (17); question 2 was the wrong tap and
        // question 3 the miss. Each of these labels ends with a space.
        assertEquals("Correct Answer : 18 ", text(game, R.id.l_a_mathblast_txtCorrectAnswer));
        assertEquals("Wrong Answer : 1 ", text(game, R.id.l_a_mathblast_txtWrongAnswer));
        assertEquals("Missed Task : 1 ", text(game, R.id.l_a_mathblast_txtTotalSkip));
        long seconds = game.gameViewObj._totalTimeForGame;
        assertTrue(seconds >= 8);
        assertEquals("Time Taken (SS) : " + seconds, text(game, R.id.l_a_mathblast_txtTimeDisplay));
        assertEquals("Superb Work !!!", text(game, R.id.l_a_mathblast_txtStarMsg));

        game.findViewById(R.id.l_a_mathblast_btnClose).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void speakerAndVibrateToggleBackIsIgnoredAndExitLeaves() throws Exception {
        aMathBlast game = playLevel1("3");
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        ImageView speaker = game.findViewById(R.id.l_a_mathblast_Img_Speaker);
        ImageView vibrate = game.findViewById(R.id.l_a_mathblast_Img_Vibrate);

        // One tap on each toggle turns it off, shown by alpha 0.2, and a right answer then plays
        // no sound and starts no vibration.
        speaker.performClick();
        vibrate.performClick();
        assertEquals(0.2f, speaker.getAlpha(), 0);
        assertEquals(0.2f, vibrate.getAlpha(), 0);
        game.btnAns[answerButton(game, true)].performClick();
        assertFalse(game.mpright.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());

        speaker.performClick();
        vibrate.performClick();
        assertEquals(1f, speaker.getAlpha(), 0);
        assertEquals(1f, vibrate.getAlpha(), 0);
        // Waits out the blast so the next tap answers the next question.
        idle(2);
        game.btnAns[answerButton(game, false)].performClick();
        // With both toggles on again, even a wrong tap is expected to start mpright and a
        // vibration.
        assertTrue(game.mpright.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());

        // Back during play leaves the activity running; only the exit image finishes it.
        game.onBackPressed();
        assertFalse(game.isFinishing());
        game.findViewById(R.id.l_a_mathblast_Img_Exit).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownStopsItAndReleasesTheSounds() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), aMathBlast.class)
                .putExtra("MathType", "2");
        ActivityController<aMathBlast> controller =
                Robolectric.buildActivity(aMathBlast.class, intent).setup();
        aMathBlast game = controller.get();
        // Exit is tapped while the countdown from the Level 2 tap is still running, and the
        // activity is then taken through pause, stop and destroy.
        game.findViewById(R.id.l_a_mathblast_layout_btn_Level2).performClick();
        game.findViewById(R.id.l_a_mathblast_Img_Exit).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = game.txtWaitNo.getText().toString();

        // The number captured after destroy must stay the same through 1.5 s of wall time.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, game.txtWaitNo.getText().toString());
        // END is the MediaPlayer state after release(), so both players have been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.countDown).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mpright).getState());
    }

    @Test
    public void scoreBandsLightStarsOrShowTheTrophy() {
        // Right answers of 20, stars lit, message; 20 of 20 shows the trophy instead.
        Object[][] bands = {
                {0, 0, "Work Hard !!!"}, {1, 0, "Work Hard !!!"}, {2, 1, "Work Hard !!!"},
                {4, 1, "Work Hard !!!"}, {5, 2, "Work More !!"}, {8, 2, "Work More !!"},
                {9, 3, "Good Work !!!"}, {12, 3, "Good Work !!!"}, {13, 4, "Very Good Work !!!"},
                {16, 4, "Very Good Work !!!"}, {17, 5, "Superb Work !!!"}, {19, 5, "Superb Work !!!"},
                {20, 0, "Excellent Work !!!"}};
        int[] stars = {R.id.l_a_mathblast_star1, R.id.l_a_mathblast_star2,
                R.id.l_a_mathblast_star3, R.id.l_a_mathblast_star4, R.id.l_a_mathblast_star5};
        // Each band is checked at both ends, for example 4 lights one star and 5 lights two, so a
        // boundary moved by one fails.
        for (Object[] band : bands) {
            // A fresh activity for each band, built with no MathType extra and no level tapped;
            // only AnsCorrect is set before displayScore runs.
            aMathBlast game = Robolectric.buildActivity(aMathBlast.class).setup().get();
            game.gameViewObj = game.findViewById(R.id.l_a_mathblast_GameView);
            game.cMath.AnsCorrect = (int) band[0];
            game.displayScore();
            // Stars are counted only outside the trophy case, so the band for 20 expects zero lit;
            // a star counts as lit only at alpha exactly 1.
            boolean trophy = band[0].equals(20);
            int lit = 0;
            for (int star : stars)
                if (!trophy && game.findViewById(star).getAlpha() == 1f)
                    lit++;
            assertEquals("stars for " + band[0], band[1], lit);
            assertEquals(band[2], text(game,
                    trophy ? R.id.l_a_mathblast_txtTrophyMsg : R.id.l_a_mathblast_txtStarMsg));
            // For 20 the star row is INVISIBLE and the trophy VISIBLE; for every other band the
            // trophy is GONE.
            assertEquals(trophy ? View.INVISIBLE : View.VISIBLE,
                    game.findViewById(R.id.l_a_mathblast_layoutStar).getVisibility());
            assertEquals(trophy ? View.VISIBLE : View.GONE,
                    game.findViewById(R.id.l_a_mathblast_layoutTrophy).getVisibility());
        }
    }

    @Test
    public void eachQuestionIsCountedAndFinishedOnce() {
        clsMathBlastViewBkp view = new clsMathBlastViewBkp(RuntimeEnvironment.getApplication(), null);
        // A 320 by 470 field with 60 px of buttons, so a question is missed once its baseline
        // reaches 410 px.
        view.setupSize(320, 470, 60);
        int[] finishes = {0};
        // The listener only counts, so no next question comes on its own; the test adds each one.
        view.setGameListener(() -> finishes[0]++);

        // Blasted: right once, however often it is tapped, and never missed after.
        view.addQuestionToGame("3 + 4 = ?");
        // Index 0 with curQuestionNo 1 is the question on screen; result 1 counts as right, and
        // button 2 fires from x = 320 × 1.5 / 4 = 120.
        view.blastAnswer(0, 1, "7", 2);
        // blastText is already set, so this wrong result is dropped before counting.
        view.blastAnswer(0, 0, "7", 3);
        // The blast climbs from 410 px toward the question, which stops moving once blasted, at 24
        // dp each 20 ms; 30 s is far more than it needs.
        idle(30);
        assertEquals(1, view._totalRight);
        assertEquals(0, view._totalWrong);
        assertEquals(0, view._totalNotAttand);
        assertEquals(1, finishes[0]);

        // Missed: a tap after it reached the buttons changes nothing.
        view.addQuestionToGame("5 + 1 = ?");
        // Nobody answers, so the question drops one dp each 20 ms from the text size to 410 px,
        // well within 30 s, counting one miss and clearing questionText.
        idle(30);
        // questionText is null after the miss, so blastAnswer returns before counting.
        view.blastAnswer(1, 0, "6", 1);
        idle(2);
        assertEquals(1, view._totalNotAttand);
        assertEquals(0, view._totalWrong);
        assertEquals(2, finishes[0]);

        // Wrong: only a tap for the question on screen counts.
        view.addQuestionToGame("2 + 2 = ?");
        // curQuestionNo is now 3, so only index 2 matches and this tap for index 0 is ignored.
        view.blastAnswer(0, 0, "7", 1);
        // Counts as wrong and fires from button 4, at x = 320 × 3.5 / 4 = 280.
        view.blastAnswer(2, 0, "4", 4);
        idle(2);
        assertEquals(1, view._totalWrong);
        assertEquals(1, view._totalRight);
        assertEquals(3, finishes[0]);

        view.GameOver();
        // startTime was taken at the first question; the clock then moved 30 + 30 + 2 + 2 = 64 s,
        // and GameOver divides the elapsed milliseconds by 1000.
        assertEquals(64, view._totalTimeForGame);
    }
}
