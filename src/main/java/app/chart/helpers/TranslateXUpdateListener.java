/*
 * Moves a view horizontally on each spring frame, setting its translation to startX plus (endX -
 * startX) times the animated value. For example, startX 0, endX 200 and value 0.25 place the view
 * at 50.
 */
package app.chart.helpers;

import android.view.View;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class TranslateXUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {

    public final View view;
    public final int startX;
    public final int endX;

    public TranslateXUpdateListener(TextView view, int startX, int endX) {
        this.view = view;
        this.startX = startX;
        this.endX = endX;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float f, float velocity) {
        int i = startX;
        view.setTranslationX(i + ((endX - i) * f));
    }
}
