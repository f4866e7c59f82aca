/*
 * A button that disables itself and counts down, showing the remaining seconds through a format
 * string. When the CountDownTimer finishes, or when cancel is called, it restores its normal text
 * and re-enables. The texts, and the duration and interval in seconds, come from XML attributes
 * with defaults. inCounting tracks whether a countdown started by start is still running.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.jalvelix.hope.R;

public class CountDownButton extends Button {

    private static final int DEFAULT_DURATION = 60;
    private static final int DEFAULT_INTERVAL = 1;
    private static final String DEFAULT_NORMAL_TEXT = "获取验证码";
    private static final String DEFAULT_COUNT_DOWN_TEXT = "%ds 重新获取";

    private CountDownJob mCountDown;

    private String countDownText;
    private String normalText;
    private boolean inCounting;

    public CountDownButton(Context context) {
        super(context);
        // This constructor reads no attributes: it uses the default countdown text and timing and
        // leaves normalText unset.
        countDownText = DEFAULT_COUNT_DOWN_TEXT;
        initCountDown(DEFAULT_DURATION, DEFAULT_INTERVAL);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The duration and the interval are in seconds.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton);
        try {
            normalText = a.getString(R.styleable.CountDownButton_cd_text);
            if (TextUtils.isEmpty(normalText)) normalText = DEFAULT_NORMAL_TEXT;
            setText(normalText);
            countDownText = a.getString(R.styleable.CountDownButton_cd_running_text);
            if (TextUtils.isEmpty(countDownText)) countDownText = DEFAULT_COUNT_DOWN_TEXT;
            initCountDown(a.getInteger(R.styleable.CountDownButton_cd_duration, DEFAULT_DURATION),
                    a.getInteger(R.styleable.CountDownButton_cd_interval, DEFAULT_INTERVAL));
        } finally {
            a.recycle();
        }
    }

    private void initCountDown(int duration, int interval) {
        // Seconds are converted to milliseconds, so the defaults of 60 and 1 give a 60,000 ms
        // timer that ticks every 1,000 ms.
        mCountDown = new CountDownJob(duration * 1000, interval * 1000);
    }

    /**
     * 开始计时
     */
    public void start() {
        // The button is disabled before the timer starts so it cannot be pressed again during the
        // countdown.
        setEnabled(false);
        mCountDown.start();
        inCounting = true;
    }

    /**
     * 取消计时
     */
    public void cancel() {
        setEnabled(true);
        setText(normalText);
        if (mCountDown != null) mCountDown.cancel();
        inCounting = false;
    }

    /**
     * 是否在计时中
     */
    public boolean isInCounting() {
        return inCounting;
    }

    private class CountDownJob extends CountDownTimer {

        public CountDownJob(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so a tick with 59,980 ms left shows 59 with the default
            // format.
            String format = String.format(countDownText, millisUntilFinished / 1000);
            setText(format);
        }

        @Override
        public void onFinish() {
            // This restores the same state as cancel, once the timer has run out.
            setText(normalText);
            setEnabled(true);
            inCounting = false;
        }
    }
}
