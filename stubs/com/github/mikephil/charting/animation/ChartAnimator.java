// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.ChartAnimator: holds the
// x phase (0..1) that a chart draws up to, and animates it.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public class ChartAnimator {

    private final AnimatorUpdateListener mListener;
    private float mPhaseX = 1f;

    public ChartAnimator(AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        animator.setInterpolator(easing);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(mListener);
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    /**
     * Stores the phase as given, while the library clamps it to 0..1 first.
     */
    public void setPhaseX(float phase) {
        mPhaseX = phase;
    }
}
