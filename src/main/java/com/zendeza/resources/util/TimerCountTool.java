package com.zendeza.resources.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时: the view shows the seconds left and cannot be tapped until the count ends.
 */
public class TimerCountTool extends CountDownTimer {
    private TextView textView;

    public TimerCountTool(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
