// Stand-in for MPAndroidChart's ChartAnimator (com.github.PhilJay:MPAndroidChart:v3.1.0, not
// served): the y phase, 0 to 1, by which the data grows in.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    private float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            mListener.onAnimationUpdate(a);
        });
        animator.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
