/*
 * Extends CountDownTimer: each tick writes the remaining time into the given TextView, and the
 * finish clears it. Nothing shows until start() is called.
 */
package com.jalvelix.hope.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down on a TextView as hours:minutes:seconds, and empties it at the end.
 */
public class CountDownUtil extends CountDownTimer {

    private final TextView textView;

    public CountDownUtil(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // Hours are not capped at 24: 90061000 ms is 90061 s, shown as 25:01:01.
        textView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        textView.setText("");
    }
}
