package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView adBadge;
    public final TextView callToActionView;
    public final TextView description;
    public final NativeAdView nativeAdView;
    public final MediaView nativeAdViewMedia;
    public final FrameLayout providerContainer;
    public final TextView sourceView;
    public final TextView title;

    /**
     * The arguments arrive in a different order from the fields: media, title, ad view,
     * description, badge, provider container, call to action, source.
     */
    public NativeAdBinding(Object obj, View view, MediaView mediaView, TextView textView, NativeAdView nativeAdView, TextView textView2, ImageView imageView, FrameLayout frameLayout, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.nativeAdViewMedia = mediaView;
        this.title = textView;
        this.nativeAdView = nativeAdView;
        this.description = textView2;
        this.adBadge = imageView;
        this.providerContainer = frameLayout;
        this.callToActionView = textView3;
        this.sourceView = textView4;
    }

}
