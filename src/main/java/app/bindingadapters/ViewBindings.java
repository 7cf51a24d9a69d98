package app.bindingadapters;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.zentelio.views.NumberTickerView;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

/**
 * Static binding adapters that set text, images, ticker values and timestamps on views.
 */
public final class ViewBindings {

    /**
     * A null string is treated as empty. Below API 24, any exception from Html.fromHtml falls back
     * to showing the raw string.
     */
    public static final void setHtmlText(TextView textView, String str) {
        CharSequence fromHtml;
        if (Build.VERSION.SDK_INT >= 24) {
            if(str==null) str="";
            fromHtml = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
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
        View view2 = null;
        if (str == null || (str.length() == 0)) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view2 = (View) parent;
            }

            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }

            view.setVisibility(View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);
        ViewParent parent2 = view.getParent();
        View view4 = null;
        if (parent2 instanceof View) {
            view4 = (View) parent2;
        }

        View view4b = view4 != null ? view4 : null;
        if (view4b != null) {
            view4b.setVisibility(View.VISIBLE);
        }

        // A spinning progress drawable, with a paint stroke width of 5, is attached to the request
        // below.
        CircularProgressDrawable progress = new CircularProgressDrawable(view.getContext());
        progress.setStrokeWidth(5.0F);
        float radius = 30.0F;
        progress.setCenterRadius(radius);
        progress.start();

        // This callback hides the image and its parent, the same as the empty-URL path.
        // ImageLoadListener runs it from onLoadFailed.
        ImageLoadListener imageLoadListener = new ImageLoadListener(() -> {
            ImageView imageView = view;
            imageView.setVisibility(View.GONE);
            ViewParent parent = imageView.getParent();
            View view9 = null;
            if (parent instanceof View) {
                view9 = (View) parent;
            }

            if (view9 != null) {
                view9.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
        });

        // picks the request manager of the fragment or activity that holds the view
        // The request is typed for Drawables and starts with a CenterCrop transformation.
        // into() applies the optional transformation that matches the view's scale type.
        Glide.with(view).load(str).centerCrop().placeholder(progress).listener(imageLoadListener).into(view);
    }

    /**
     * Hidden for null or empty text. The text is drawn in rgb(236, 84, 58) when it starts with "-",
     * otherwise in rgb(102, 194, 98).
     */
    public static final void setTickerText(NumberTickerView textView, String str) {
        textView.setVisibility(str != null && str.length() != 0 ? View.VISIBLE : View.GONE);
        boolean zI = str != null ? str.startsWith("-") : false;
        int rgb = Color.rgb(236, 84, 58);
        int rgb2 = Color.rgb(102, 194, 98);
        textView.setText(str);
        textView.setTextColor(zI ? rgb : rgb2);
    }

    /**
     * A null text shows as empty.
     */
    public static final void setText(NumberTickerView textView, String str) {
        textView.setText(str == null ? "" : str);
    }

    /**
     * j is in seconds and Date takes milliseconds. For example, j = 90 becomes 90000 ms.
     */
    public static final void setTimestampText(TextView textView, long j) {
        textView.setText(new PrettyTime(Locale.getDefault()).format(new Date(j * 1000)));
    }
}
