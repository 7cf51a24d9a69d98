/*
 * Concrete native ad binding that takes its views directly from the caller and keeps a dirty flag
 * with no expressions behind it. invalidateAll() sets the flag and schedules a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zentelio.R;

public final class NativeAdBindingImpl extends NativeAdBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll() is called;
     * the constructor does not call it.
     */
    public long mDirtyFlags;

    static {
        // Seven ids get slots 1 to 7, with source_view first and ad_media last.
        viewIdMap.put(R.id.source_view, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.description, 3);
        viewIdMap.put(R.id.call_to_action, 4);
        viewIdMap.put(R.id.icon_view, 5);
        viewIdMap.put(R.id.provider_container, 6);
        viewIdMap.put(R.id.ad_media, 7);
    }

    public NativeAdBindingImpl(Object obj, View view, MediaView mediaView, TextView textView, NativeAdView nativeAdView, TextView textView2, ImageView imageView, FrameLayout frameLayout, TextView textView3, TextView textView4) {
        super(obj, view, mediaView, textView, nativeAdView, textView2, imageView, frameLayout, textView3, textView4);
    }

    /**
     * Nothing is bound to expressions, so executeBindings() only clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, even one this layout does not declare, and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
