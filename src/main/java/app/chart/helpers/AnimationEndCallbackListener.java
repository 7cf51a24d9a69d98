/*
 * Adapts a Kotlin one-argument function into an Animator listener that calls it only when an
 * animation ends, passing the finished Animator; other callbacks keep the adapter's empty
 * defaults.
 */
package app.chart.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationEndCallbackListener extends AnimatorListenerAdapter {

    public final Function1<? super Animator, Unit> onEnd;

    public AnimationEndCallbackListener(Function1<? super Animator, Unit> onEnd) {
        super();
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onEnd.invoke(animator);
    }
}
