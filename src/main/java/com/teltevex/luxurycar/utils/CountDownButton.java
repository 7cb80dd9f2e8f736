/*
 * Shows a seconds countdown as its text after start and restores the saved label when it ends;
 * isFinish is true while no timer is held.
 */
package com.teltevex.luxurycar.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 短信验证码按钮：start() 后倒计时 60 秒，期间不可点击
 */
public class CountDownButton extends Button {
    private CountDownTimer timer;
    private CharSequence text;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isFinish() {
        return timer == null;
    }

    public void start() {
        text = getText();
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up, so 59,400 ms shows 60秒.
                setText((millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Ending goes through cancel, so the label, the enabled state and the null timer
                // that isFinish reads are all reset in one place.
                CountDownButton.this.cancel();
            }
        }.start();
    }

    public void cancel() {
        timer.cancel();
        timer = null;
        setText(text);
        setEnabled(true);
    }
}
