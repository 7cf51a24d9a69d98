/*
 * Exposes the one shimmer frame of its layout to code; the 0 passed to ViewDataBinding means no
 * observable fields are tracked, and nothing is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
    public static final int NONE;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        NONE = 0;
    }

    public ShimmerBinding(Object _bindingComponent, View _root
        , ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
