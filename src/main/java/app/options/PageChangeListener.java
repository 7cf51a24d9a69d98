package app.options;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Added to the pager beside the mediator's own page callback. It has no side effects.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    // Page changes need no handling here
    @Override
    public final void c(int i) {}
}
