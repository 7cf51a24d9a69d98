/*
 * Declares a binding for a page view with a back button, title text and web view, plus one bound
 * String, mText, that subclasses set through setText. The 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageButton backButton;
    public final TextView titleView;
    public final WebView webView;
    public String mText;

    static {
        NONE = 0;
    }

    public WebViewBinding(Object _bindingComponent, View _root
        , ImageButton backButton
        , TextView titleView
        , WebView webView
    ) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleView = titleView;
        this.webView = webView;
    }
    public abstract void setText(String Text);
}
