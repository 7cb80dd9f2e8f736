/*
 * Draws evenly spaced labelled stops on a line, with a highlighted span between thumbs at the stop
 * indexes left and right. A touch moves the thumb nearer to it, snapping to the closest stop.
 * setData must run before the first draw or touch, since both read data and the listener, and it
 * resets the thumbs to the two ends.
 */
package com.teltevex.luxurycar.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Two-thumb range slider over labelled stops. The thumbs snap to stops, and the stop indexes are
 * reported when a thumb is released.
 */
public class ATDragView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private List<String> data;
    private OnDragFinishedListener listener;
    /**
     * Stop indexes from 0 to data.size() - 1; touch handling keeps left <= right.
     */
    private int left, right;
    private boolean dragRight;

    public ATDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setStrokeWidth(3 * density);
    }

    public void setData(List<String> data, OnDragFinishedListener listener) {
        this.data = data;
        this.listener = listener;
        setLeftPosition();
    }

    // 重置：两端回到最小和最大
    public void setLeftPosition() {
        left = 0;
        right = data.size() - 1;
        invalidate();
    }

    private float x(int i) {
        // Spreads the stops across the width minus a 20dp inset at each side: width 440 at density
        // 1 with 5 stops gives 20, 120, 220, 320, 420.
        return 20 * density + i * (getWidth() - 40 * density) / (data.size() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 3f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(x(0), y, x(data.size() - 1), y, paint);
        paint.setColor(0xFF333333);
        for (int i = 0; i < data.size(); i++) {
            canvas.drawCircle(x(i), y, 2 * density, paint);
            canvas.drawText(data.get(i), x(i), getHeight() - 10 * density, paint);
        }
        paint.setColor(0xFFFEDA31);
        canvas.drawLine(x(left), y, x(right), y, paint);
        canvas.drawCircle(x(left), y, 10 * density, paint);
        canvas.drawCircle(x(right), y, 10 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ex = event.getX();
        // Inverts x(i) and rounds to the nearest stop, so in that example x = 175 gives
        // round(1.55) = 2; the next line then clamps to the valid range.
        int i = Math.round((ex - 20 * density) * (data.size() - 1) / (getWidth() - 40 * density));
        i = Math.max(0, Math.min(data.size() - 1, i));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            // The thumb is chosen once per gesture: the right one if the touch is past it or
            // nearer to it, otherwise the left one, which also wins ties.
            dragRight = ex > x(right) || Math.abs(ex - x(right)) < Math.abs(ex - x(left));
        }
        if (dragRight) {
            // Clamping to the other thumb lets the thumbs meet but never cross.
            right = Math.max(i, left);
        } else {
            left = Math.min(i, right);
        }
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            listener.dragFinished(left, right);
        }
        return true;
    }

    public interface OnDragFinishedListener {
        void dragFinished(int leftPostion, int rightPostion);
    }
}
