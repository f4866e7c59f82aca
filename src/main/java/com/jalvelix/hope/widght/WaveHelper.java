/*
 * Drives a WaveView with two ObjectAnimators played together, which set its waveShiftRatio and
 * amplitudeRatio through the view's public setters by property name. start() turns the wave on,
 * builds the set on the first call and reuses it after that. cancel() ends the set but leaves
 * showWave as it is.
 */
package com.jalvelix.hope.widght;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a WaveView: the waves move endlessly and their height breathes.
 */
public class WaveHelper {

    private final WaveView waveView;
    private AnimatorSet animatorSet;

    public WaveHelper(WaveView waveView) {
        this.waveView = waveView;
    }

    public void start() {
        waveView.setShowWave(true);
        if (animatorSet == null) {
            List<Animator> animators = new ArrayList<>();
            // The property names resolve to setWaveShiftRatio and setAmplitudeRatio on WaveView,
            // so those setters must keep their names.
            ObjectAnimator shift = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
            shift.setRepeatCount(ValueAnimator.INFINITE);
            // One wave length per second, linear, so the jump from 1 back to 0 does not show:
            // WaveView draws a shift of 0 and a shift of 1 the same.
            shift.setDuration(1000);
            shift.setInterpolator(new LinearInterpolator());
            animators.add(shift);
            // The height swings between 2% and 5% of the view height, 5 s up and 5 s back down.
            ObjectAnimator amplitude = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.02f, 0.05f);
            amplitude.setRepeatCount(ValueAnimator.INFINITE);
            amplitude.setRepeatMode(ValueAnimator.REVERSE);
            amplitude.setDuration(5000);
            amplitude.setInterpolator(new LinearInterpolator());
            animators.add(amplitude);
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
        }
        // This guard makes repeated start() calls harmless, and after cancel() the same set is
        // started again.
        if (!animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.end();
        }
    }
}
