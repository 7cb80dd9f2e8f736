/*
 * Draws A to Z in 26 equal bands down the view and maps a touch's y to its band. The overlay
 * TextView shows while a finger is down and hides on release or cancel, and the listener hears
 * each newly touched letter. setTextView and setOnSlidingListener must both be called before the
 * first touch.
 */
package com.teltevex.luxurycar.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A–Z index bar. Touching it reports the letter under the finger and shows the overlay
 * until release.
 */
public class MyCharView extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textView;
    private OnSlidingListener listener;
    /**
     * The band last reported, or -1 when no finger is down, so a new touch always reports.
     */
    private int choose = -1;

    public MyCharView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() / 26f;
        for (int i = 0; i < 26; i++) {
            // A third of the text size lowers each baseline so the letter sits near its band's
            // centre.
            canvas.drawText(LETTERS, i, i + 1, getWidth() / 2f, h * (i + 0.5f) + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, height 520 gives 20px bands, so y = 370 maps to 18, which is S; a y outside
        // the view is clamped to A or Z.
        int i = Math.max(0, Math.min(25, (int) (event.getY() * 26 / getHeight())));
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            textView.setVisibility(GONE);
        } else if (i != choose) {
            choose = i;
            textView.setVisibility(VISIBLE);
            listener.sliding(LETTERS.substring(i, i + 1));
        }
        return true;
    }

    public interface OnSlidingListener {
        void sliding(String letter);
    }
}
