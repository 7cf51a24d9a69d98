package app.bindingadapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Util;
import com.zentelio.views.NumberTickerView;

import compat.HtmlCompatApi24;
import dates.LocaleDateFormatter;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static binding adapters that set text, images, ticker values and timestamps on views.
 */
public final class ViewBindings {

    /**
     * A null string is treated as empty. Below API 24, any exception from Html.fromHtml falls back
     * to showing the raw string.
     */
    public static final void setHtmlText(TextView textView, String str) {
        Intrinsics.g("textView", textView);
        CharSequence fromHtml;
        if (Build.VERSION.SDK_INT >= 24) {
            if(str==null) str="";
            fromHtml = HtmlCompatApi24.fromHtml(str);
        } else {
            try {
                if(str==null) str="";
                fromHtml = Html.fromHtml(str);
            } catch (Exception e) {
                fromHtml = null;
            }
        }
        // If parsing threw, the raw string is shown instead, so setText always gets a non-null
        // value.
        if(fromHtml==null) {
            if (str == null) {
                str = "";
            }
            fromHtml = str;
        }
        textView.setText(fromHtml);
    }

    /**
     * A null or empty URL hides both the image and its parent view. Otherwise both are made
     * visible again before loading. This matters because a recycled row may have been hidden by an
     * earlier bind.
     */
    public static final void loadImage(ImageView view, String str) {
        Intrinsics.g("view", view);
        View view2 = null;
        if (str == null || (str.length() == 0)) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view2 = (View) parent;
            }

            if (view2 != null) {
                view2.setVisibility(8);
            }

            view.setVisibility(8);
            return;
        }

        view.setVisibility(0);
        ViewParent parent2 = view.getParent();
        View view4 = null;
        if (parent2 instanceof View) {
            view4 = (View) parent2;
        }

        View view4b = view4 != null ? view4 : null;
        if (view4b != null) {
            view4b.setVisibility(0);
        }

        // A spinning progress drawable, with a paint stroke width of 5, is attached to the request
        // below.
        CircularProgressDrawable progress = new CircularProgressDrawable(view.getContext());
        progress.r.h = 5.0F;
        Paint paint = progress.r.b;
        paint.setStrokeWidth(5.0F);
        progress.invalidateSelf();
        float radius = 30.0F;
        CircularProgressDrawable.Ring ring = progress.r;
        ring.q = radius;
        progress.invalidateSelf();
        progress.start();

        // Loading needs a Context, so a view without one fails at once.
        Context context = view.getContext();
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        // picks the request manager of the fragment or activity that holds the view
        RequestManagerRetriever retriever = Glide.get(context).v;
        RequestManager requestManager;
        // Off the main thread, and for contexts that are not a FragmentActivity, the
        // application-scoped request manager is used.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (view.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            Activity activity = RequestManagerRetriever.a(view.getContext());
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                // The retriever's shared view-to-fragment map is cleared before it is filled and
                // cleared again after the search, so it never keeps views between calls.
                ArrayMap<View, Fragment> viewToFragment = retriever.t;
                viewToFragment.clear();
                RequestManagerRetriever.b((List) fragmentActivity.B().c.f(), viewToFragment);
                View content = fragmentActivity.findViewById(android.R.id.content);
                Fragment fragment = null;
                // Walks up from the image view toward the content view and stops at the first view
                // owned by a fragment, or when the parent is no longer a View.
                for (View current = view; !current.equals(content); current = (View) current.getParent()) {
                    fragment = viewToFragment.getOrDefault(current, null);
                    if (fragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();
                // A view inside a fragment gets that fragment's request manager. Any other view
                // falls back to the activity's.
                if (fragment != null) {
                    if (fragment.p() == null) {
                        throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                    }
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        requestManager = retriever.get(fragment.p().getApplicationContext());
                    } else {
                        if (fragment.l() != null) {
                            retriever.u.b(fragment.l());
                        }
                        FragmentManager childFragmentManager = fragment.m();
                        Context fragmentContext = fragment.p();
                        Glide glide = Glide.get(fragmentContext.getApplicationContext());
                        View fragmentView;
                        // visible is true only when all five checks pass, including a non-null
                        // window token and a visibility of VISIBLE.
                        boolean visible = fragment.w() && !fragment.y() && (fragmentView = fragment.V) != null
                                && fragmentView.getWindowToken() != null && fragment.V.getVisibility() == 0;
                        requestManager = retriever.v.a(fragmentContext, glide, fragment.d0, childFragmentManager, visible);
                    }
                } else {
                    requestManager = retriever.get(fragmentActivity);
                }
            } else {
                requestManager = retriever.get(view.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.get(view.getContext().getApplicationContext());
        }

        BaseRequestOptions loadRequest = new RequestBuilder<>(requestManager.r, requestManager, Drawable.class, requestManager.s).load(str);
        // The request is typed for Drawables and starts with a CenterCrop transformation.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) loadRequest.t(DownsampleStrategy.c, new CenterCrop())).j(progress);
        // This callback hides the image and its parent, the same as the empty-URL path.
        // ImageLoadListener runs it from its a(Target) method.
        ImageLoadListener imageLoadListener = new ImageLoadListener(() -> {
            ImageView imageView = view;
            imageView.setVisibility(8);
            ViewParent parent = imageView.getParent();
            View view9 = null;
            if (parent instanceof View) {
                view9 = (View) parent;
            }

            if (view9 != null) {
                view9.setVisibility(8);
            }

            return Unit.INSTANCE;
        });

        RequestBuilder request = requestBuilder.C(imageLoadListener);
        request.getClass();
        Util.a();
        BaseRequestOptions options;
        // applies the optional transformation that matches the view's scale type
        if (!BaseRequestOptions.g(request.r, 2048) && request.E && view.getScaleType() != null) {
            // Each case works on a clone, so request keeps its own options. FIT_START and FIT_END
            // share the FIT_CENTER handling, and FIT_XY uses CenterInside.
            switch(view.getScaleType()) {
                case CENTER_CROP:
                    options = request.clone().h(DownsampleStrategy.c, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    options = request.clone().h(DownsampleStrategy.b, new CenterInside());
                    options.P = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().h(DownsampleStrategy.a, new FitCenter());
                    options.P = true;
                    break;
                case FIT_XY:
                    options = request.clone().h(DownsampleStrategy.b, new CenterInside());
                    options.P = true;
                    break;
                default:
                    options = request;
                    break;
            }
        } else {
            options = request;
        }

        request.U.c.getClass();
        ImageViewTarget target;
        // The target follows the transcode class. Bitmap gets a bitmap target, any Drawable type
        // gets a drawable target, and anything else throws IllegalArgumentException. The builder
        // above is created for Drawable.class.
        if (Bitmap.class.equals(request.T)) {
            target = new BitmapImageViewTarget(view);
        } else {
            if (!Drawable.class.isAssignableFrom(request.T)) {
                throw new IllegalArgumentException("Unhandled class: " + request.T + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(view);
        }
        request.B(target, options);
    }

    /**
     * Hidden for null or empty text. The text is drawn in rgb(236, 84, 58) when StringsKt.I
     * returns true for it, otherwise in rgb(102, 194, 98).
     */
    public static final void setTickerText(NumberTickerView textView, String str) {
        Intrinsics.g("textView", textView);

        textView.setVisibility(str != null && str.length() != 0 ? 0 : 8);
        boolean zI = str != null ? StringsKt.I(str) : false;
        int rgb = Color.rgb(236, 84, 58);
        int rgb2 = Color.rgb(102, 194, 98);
        textView.setText(str);
        textView.setTextColor(zI ? rgb : rgb2);
    }

    /**
     * j is in seconds and Date takes milliseconds. For example, j = 90 becomes 90000 ms.
     */
    public static final void setTimestampText(TextView textView, long j) {
        Intrinsics.g("textView", textView);
        textView.setText(new LocaleDateFormatter(Locale.getDefault()).format(new Date(j * 1000)));
    }
}
