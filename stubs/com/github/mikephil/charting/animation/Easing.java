// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (the real library is
// served by no registry here): only the linear easing the app animates with.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;
}
