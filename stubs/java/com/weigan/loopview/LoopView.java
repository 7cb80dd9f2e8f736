// Stand-in for the unserved library com.weigan:loopView: a wheel of text items that scrolls, flings, snaps and reports the item at its centre.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.List;

public class LoopView extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight = 40 * getResources().getDisplayMetrics().density;
    private final OverScroller scroller;
    private final GestureDetector detector;
    private List<String> items;
    private OnItemSelectedListener listener;
    private boolean loop = true, moving;
    // 中心处的位置（以条目为单位，可为小数）
    private float pos;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                pos = clamp(pos + dy / itemHeight);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int max = loop ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight);
                scroller.fling(0, Math.round(pos * itemHeight), 0, (int) -vy, 0, 0, loop ? -max : 0, max);
                return true;
            }
        });
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void setInitPosition(int position) {
        pos = position;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float clamp(float p) {
        return loop ? p : Math.max(0, Math.min(items.size() - 1, p));
    }

    // 停在最近的条目上，停稳后回调
    private void settle() {
        int target = Math.round(pos);
        int dy = Math.round((target - pos) * itemHeight);
        if (dy != 0) {
            scroller.startScroll(0, Math.round(pos * itemHeight), 0, dy);
            invalidate();
            return;
        }
        int n = items.size();
        pos = (target % n + n) % n;
        moving = false;
        listener.onItemSelected((int) pos);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            pos = clamp(scroller.getCurrY() / itemHeight);
            invalidate();
        } else if (moving) {
            settle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            moving = true;
            if (scroller.isFinished()) {
                settle();
            } else {
                invalidate();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * COUNT), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        float center = getHeight() / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        int first = (int) Math.floor(pos) - COUNT / 2 - 1;
        for (int i = first; i <= first + COUNT + 2; i++) {
            if (!loop && (i < 0 || i >= n)) {
                continue;
            }
            float y = center + (i - pos) * itemHeight;
            paint.setColor(i == Math.round(pos) ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(items.get((i % n + n) % n), getWidth() / 2f, y + paint.getTextSize() / 3, paint);
        }
    }
}
