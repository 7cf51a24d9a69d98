/*
 * Builds and starts view animations. One is a critically damped spring that runs an abstract value
 * from 0 to 1, which expandLayout maps onto a FrameLayout's size through update and end listeners.
 * The other is an alpha fade on a view's property animator with an optional end callback. The int
 * mask parameters follow Kotlin's default-argument pattern, where each set bit replaces one
 * argument with its default.
 */
package app.chart.helpers;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

import ads.DampedCosineInterpolator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewAnimations {

    public static final SpringAnimation createSpringAnimation() {
        FloatValueHolder holder = new FloatValueHolder();
        // The spring animates a detached FloatValueHolder rather than a view property, so the
        // listeners must turn its 0 to 1 value into real changes.
        holder.setValue(0.0F);
        SpringAnimation springAnimation = new SpringAnimation(holder);
        springAnimation.setStartValue(0.0F);
        // 1/256, the step below which a change counts as not visible; it is fine enough for a 0 to
        // 1 progress value.
        springAnimation.setMinimumVisibleChange(0.00390625F);
        SpringForce springForce = new SpringForce();
        // A damping ratio of 1.0 is critical damping, so the value settles at 1 without
        // oscillating; stiffness 200 sets how fast it gets there.
        springForce.setDampingRatio(1.0F);
        springForce.setFinalPosition(1.0F);
        springForce.setStiffness(200.0F);
        springAnimation.setSpring(springForce);
        return springAnimation;
    }

    public static final void observeScrolls(RecyclerView recyclerView) {
        // The over-scroll bounce it installed came from a library the build does not have; the
        // list scrolls the same without it.
    }

    public static SpringAnimation expandLayout(FrameLayout frameLayout, Integer num, Integer num2, int i) {
        // Bit 1 drops num and bit 2 drops num2, so a mask of 3 animates neither dimension and only
        // makes the view visible.
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }

        // The current size becomes the animation's start size.
        int height = frameLayout.getHeight();
        int width = frameLayout.getWidth();
        // The view is made visible before the animation starts, so the change in size shows from
        // the first frame.
        frameLayout.setVisibility(View.VISIBLE);
        SpringAnimation animation = createSpringAnimation();
        // num2 reaches the listeners as the target height and num as the target width.
        ExpandSizeUpdateListener updateListener = new ExpandSizeUpdateListener(frameLayout, num2, num, height, width);
        animation.addUpdateListener(updateListener);
        ExpandSizeEndListener endListener = new ExpandSizeEndListener(frameLayout, num2, num);
        animation.addEndListener(endListener);
        // Returned already started, so callers get the running animation.
        animation.start();
        return animation;
    }

    public static void animateAlpha(View view, float f, long duration, Function1<? super Animator, Unit> onEnd, int i) {
        // Bit 2 restores the 550 ms default duration and bit 8 drops the callback; f is the target
        // alpha.
        if ((i & 2) != 0) {
            duration = 550L;
        }
        if ((i & 8) != 0) {
            onEnd = null;
        }
        ViewPropertyAnimator animate = view.animate();
        animate.setDuration(duration);
        // The start delay is reset to 0 because view.animate() returns the view's shared animator,
        // which may still hold a delay from an earlier animation.
        animate.setStartDelay(0L);
        animate.alpha(f);
        animate.setInterpolator(new DampedCosineInterpolator());
        // A null listener clears any listener left on this view's animator by an earlier fade.
        animate.setListener(onEnd != null ? new AnimationEndCallbackListener(onEnd) : null);
        animate.start();
    }
}
