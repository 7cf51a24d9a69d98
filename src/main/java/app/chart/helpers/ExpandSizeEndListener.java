/*
 * Applies the final size of a spring-driven expand animation. When the animation ends, whether it
 * finished or was canceled, it writes the target height and width into the view's layout params.
 */
package app.chart.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class ExpandSizeEndListener implements DynamicAnimation.OnAnimationEndListener {

    public final View view;
    public final Integer targetHeight;
    public final Integer targetWidth;

    public ExpandSizeEndListener(FrameLayout view, Integer num, Integer num2) {
        this.view = view;
        targetHeight = num;
        targetWidth = num2;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A null target leaves that dimension as it is, so one axis can be animated alone.
        if (targetHeight != null) {
            layoutParams.height = targetHeight.intValue();
        }
        if (targetWidth != null) {
            layoutParams.width = targetWidth.intValue();
        }
        // Reassigning the params makes the view request a new layout; changing the fields alone
        // would not.
        view.setLayoutParams(layoutParams);
    }
}
