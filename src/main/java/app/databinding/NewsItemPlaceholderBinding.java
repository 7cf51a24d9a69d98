/*
 * Base binding for a loading placeholder row that exposes only its shimmer layout and declares no
 * variables; noId (0) means no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class NewsItemPlaceholderBinding extends ViewDataBinding {

    public static final int noId = 0;

    public final ShimmerFrameLayout shimmerLayout;

    public NewsItemPlaceholderBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, noId);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
