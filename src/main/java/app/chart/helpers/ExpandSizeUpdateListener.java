/*
 * Sets a view's size on each spring animation frame. The size moves from the size captured at the
 * start toward the target size in proportion to the animated value, which ViewAnimations drives
 * from 0 to 1.
 */
package app.chart.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class ExpandSizeUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {

    public final View view;
    public final Integer targetHeight;
    public final Integer targetWidth;
    /**
     * Sizes in pixels read before the animation starts; they fix the size at value 0.
     */
    public final int startHeight;
    public final int startWidth;

    public ExpandSizeUpdateListener(FrameLayout view, Integer num, Integer num2, int startHeight,
                                           int startWidth) {
        this.view = view;
        targetHeight = num;
        targetWidth = num2;
        this.startHeight = startHeight;
        this.startWidth = startWidth;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float f, float velocity) {

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (targetHeight != null) {
            int intValue = targetHeight.intValue();
            int i = startHeight;
            // Linear blend start + (target - start) * f, truncated toward zero. For example, start
            // 100, target 300 and f 0.5 give 200; a value of f above 1 would go past the target.
            layoutParams.height = (int) ((((float) (intValue - i)) * f) + ((float) i));
        }

        if (targetWidth != null) {
            int intValue2 = targetWidth.intValue();
            int i2 = startWidth;
            layoutParams.width = (int) ((((float) (intValue2 - i2)) * f) + ((float) i2));
        }
        view.setLayoutParams(layoutParams);
    }
}
