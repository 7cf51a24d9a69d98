/*
 * Abstract binding that holds the views of a Google Mobile Ads native ad layout: the NativeAdView,
 * its MediaView, an icon, title, body, source and call to action texts, and a provider container.
 * It binds no expressions, so each ad part is simply a typed final field.
 */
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
    public final ImageView iconView;
    public final TextView callToActionView;
    public final TextView bodyView;
    public final NativeAdView nativeAdView;
    public final MediaView mediaView;
    public final FrameLayout providerContainer;
    public final TextView sourceView;
    public final TextView title;

    /**
     * The arguments arrive in a different order from the fields: media, call to action, ad view,
     * body, icon, provider container, source, title.
     */
    public NativeAdBinding(Object obj, View view, MediaView mediaView, TextView textView, NativeAdView nativeAdView, TextView textView2, ImageView imageView, FrameLayout frameLayout, TextView textView3, TextView textView4) {
        // Zero observed fields, since no ad view is bound to a variable.
        super(obj, view, 0);
        this.mediaView = mediaView;
        this.callToActionView = textView;
        this.nativeAdView = nativeAdView;
        this.bodyView = textView2;
        this.iconView = imageView;
        this.providerContainer = frameLayout;
        this.sourceView = textView3;
        this.title = textView4;
    }

}
