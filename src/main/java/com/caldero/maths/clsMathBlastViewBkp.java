package com.caldero.maths;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Game view of aMathBlast. Each question added enters at the top and moves down; one that reaches
 * the answer buttons unanswered is missed. An answer is fired up from its button as a blast, which
 * stops the question and ends it on reaching it. The listener hears once for each question, on the
 * main thread.
 */
public class clsMathBlastViewBkp extends View {

    public interface MyGameInterfaceListener {
        void onQuestionFinish();
    }

    // One move every FRAME_MS milliseconds; the blast climbs BLAST_SPEED dp a move.
    private static final int FRAME_MS = 20;
    private static final int BLAST_SPEED = 24;

    public int canvasWidth, canvasHeight;
    public int TotalQuestion;
    // Questions added so far, so the one on screen has index curQuestionNo - 1.
    public int curQuestionNo = 0;

    public int _totalRight = 0;
    public int _totalWrong = 0;
    public int _totalNotAttand = 0;
    // Seconds from the first question to GameOver.
    public long _totalTimeForGame = 0;

    private MyGameInterfaceListener gameListener;
    private int answerButtonHeight;
    private int questionSpeed = 1;
    private final float density;

    private String questionText;
    private float questionY;

    private String blastText;
    private float blastX, blastY;
    private boolean isBlastRight;

    private long startTime;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable moveRunnable = new Runnable() {
        public void run() {
            move();
        }
    };

    public clsMathBlastViewBkp(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(28 * density);
        paint.setStrokeWidth(4 * density);
    }

    public void setGameListener(MyGameInterfaceListener listener) {
        gameListener = listener;
    }

    /** The playing field, with the answer buttons along its bottom edge. */
    public void setupSize(int width, int height, int buttonHeight) {
        canvasWidth = width;
        canvasHeight = height;
        answerButtonHeight = buttonHeight;
    }

    /** How many dp the question moves down each move. */
    public void SetQuestionMovingSpeed(int speed) {
        questionSpeed = speed;
    }

    /** Puts the question at the top of the field and sets it moving. */
    public void addQuestionToGame(String question) {
        if (curQuestionNo == 0)
            startTime = SystemClock.uptimeMillis();
        curQuestionNo++;
        questionText = question;
        questionY = paint.getTextSize();
        blastText = null;
        scheduleMove();
        invalidate();
    }

    /**
     * Counts the moving question questionIndex as right (result 1) or wrong (0) and fires the
     * answer at it from button buttonNo (1 to 4). A question already blasted or gone is left alone.
     */
    public void blastAnswer(int questionIndex, int result, String answer, int buttonNo) {
        if (questionIndex != curQuestionNo - 1 || questionText == null || blastText != null)
            return;
        if (result == 1)
            _totalRight++;
        else
            _totalWrong++;
        isBlastRight = result == 1;
        blastText = answer;
        blastX = canvasWidth * (buttonNo - 0.5f) / 4;
        blastY = canvasHeight - answerButtonHeight;
        scheduleMove();
    }

    public void GameOver() {
        handler.removeCallbacks(moveRunnable);
        _totalTimeForGame = (SystemClock.uptimeMillis() - startTime) / 1000;
    }

    private void scheduleMove() {
        handler.removeCallbacks(moveRunnable);
        handler.postDelayed(moveRunnable, FRAME_MS);
    }

    private void move() {
        boolean isFinished;
        if (blastText != null) {
            blastY -= BLAST_SPEED * density;
            isFinished = blastY <= questionY;
        } else {
            questionY += questionSpeed * density;
            isFinished = questionY >= canvasHeight - answerButtonHeight;
            if (isFinished)
                _totalNotAttand++;
        }
        if (isFinished) {
            questionText = null;
            blastText = null;
        } else {
            scheduleMove();
        }
        invalidate();
        // Last, since the listener adds the next question.
        if (isFinished && gameListener != null)
            gameListener.onQuestionFinish();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(moveRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (questionText != null) {
            paint.setColor(Color.BLACK);
            canvas.drawText(questionText, canvasWidth / 2f, questionY, paint);
        }
        if (blastText != null) {
            paint.setColor(isBlastRight ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
            canvas.drawLine(blastX, canvasHeight - answerButtonHeight, blastX, blastY, paint);
            canvas.drawText(blastText, blastX, blastY, paint);
        }
    }
}
