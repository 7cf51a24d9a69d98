package stocks.quotes;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.main.MainFragment;
import logging.AppLogger;
import prefs.NotificationPrefs;

import java.lang.ref.Reference;

/**
 * Holds the cookie and crumb pair used for quote requests. Both are mirrored in preferences under
 * cookie_key and crumb_key, so they survive restarts.
 */
public final class WebTokenManager {
    public final Context appContext;

    public String cookie;
    public String crumb;
    // Set once a token fetch has been started; later calls are ignored
    public Object tokenFetchMarker;

    public WebTokenManager(Context context) {
        hc.k_2.g("context", context);
        this.appContext = context;
        // A missing or null stored value becomes an empty string, so both fields start non-null.
        // Later updates may still set them to null.
        String storedCookie = NotificationPrefs.getPreferences(context).getString("cookie_key", "");
        this.cookie = storedCookie == null ? "" : storedCookie;
        String storedCrumb = NotificationPrefs.getPreferences(context).getString("crumb_key", "");
        this.crumb = storedCrumb == null ? "" : storedCrumb;
        CookieManager.getInstance();
    }

    /**
     * Loads the cookie page once in the shared WebView. When the page finishes, its cookie is
     * stored and a crumb is requested and passed to tokenCallback.
     */
    public final void fetchToken(gc.l_2<? super String, vb.k_2> tokenCallback) {
        hc.k_2.g("tokenCallback", tokenCallback);
        if (this.tokenFetchMarker != null) {
            AppLogger.log("CrumbToken", "already fetched token");
            return;
        }

        Object marker = new Object();
        this.tokenFetchMarker = marker;
        AppLogger.log("CrumbToken", "getToken");

        Reference weakRef = MainFragment.webView;
        if (weakRef == null) {
            return;
        }

        WebView webView = (WebView) weakRef.get();
        if (webView == null) {
            return;
        }

        AppLogger.log("CrumbToken", "valid webview");
        WebSettings settings = webView.getSettings();
        hc.k_2.f("getSettings(...)", settings);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setGeolocationEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        // The client has to be installed before loadUrl below so that this page's finish reaches
        // onPageFinished.
        webView.setWebViewClient(new WebViewClient() {
            // Takes the session cookie set by the page and uses it to request a crumb
            @Override
            public final void onPageFinished(WebView view, String url) {
                WebTokenManager manager = WebTokenManager.this;
                super.onPageFinished(webView, url);
                AppLogger.log("CrumbToken", "on page loaded");
                CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
                CookieManager cookieManager = CookieManager.getInstance();
                hc.k_2.f("getInstance(...)", cookieManager);
                cookieManager.setAcceptThirdPartyCookies(webView, true);
                String cookieString = cookieManager.getCookie("https://fc.yahoo.com/");
                AppLogger.log("CrumbToken", "cookie received");

                // The cookie is stored before the empty check. A page that sets no cookie
                // therefore overwrites the stored one, and no crumb is requested.
                manager.updateCookie(cookieString);
                if (cookieString == null || cookieString.length() == 0) {
                    return;
                }

                TokenReceivedCallback callback = new TokenReceivedCallback(manager, tokenCallback);
                String baseUrl = "https://query1.finance.yahoo.com/";
                AppLogger.log("CrumbToken", "requestToken");
                // A new builder and API object are made on every finished page load.
                ld.c0_2.b_2 builder = new ld.c0_2.b_2();
                builder.a(baseUrl);
                builder.c.add(new od.k_2());
                builder.d.add(new md.j_2());

                ld.c0_2 retrofit = builder.b();
                Object api = retrofit.b(CrumbApi.class);
                hc.k_2.f("createApi(...)", api);

                // The crumb request carries the page cookie and a fixed browser user agent.
                ApiCalls.enqueue(
                        ((CrumbApi) api).getCrumb(cookieString, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0.0.0 Safari/537.36 Edg/119.0.0.0", "v1"),
                        new CrumbResultHandler(callback),
                        CrumbFailureHandler.INSTANCE
                );
                cookieSyncManager.sync();
            }
        });

        webView.loadUrl("https://fc.yahoo.com/");
    }

    /**
     * Null is accepted here and is what invalidation writes.
     */
    public final void updateCookie(String newCookie) {
        AppLogger.log("CrumbToken", "updateCookie");
        this.cookie = newCookie;
        Context context = this.appContext;
        hc.k_2.g("<this>", context);
        NotificationPrefs.putString(context, "cookie_key", newCookie);
    }

    public final void updateCrumb(String newCrumb) {
        AppLogger.log("CrumbToken", "updateToken");
        this.crumb = newCrumb;
        Context context = this.appContext;
        hc.k_2.g("<this>", context);
        NotificationPrefs.putString(context, "crumb_key", newCrumb);
    }

    /**
     * Stores the received crumb, in the field and in preferences, before handing it to the
     * caller's callback.
     */
    public static final class TokenReceivedCallback extends hc.l_2 implements gc.l_2 {
        public final WebTokenManager manager;
        public final gc.l_2<String, vb.k_2> tokenCallback;

        public TokenReceivedCallback(WebTokenManager manager, gc.l_2<? super String, vb.k_2> tokenCallback) {
            super(1);
            this.manager = manager;
            this.tokenCallback = (gc.l_2<String, vb.k_2>) tokenCallback;
        }

        @Override
        public final Object b(Object obj) {
            String token = (String) obj;
            AppLogger.log("CrumbToken", "requestToken received");
            this.manager.crumb = token;
            this.manager.updateCrumb(token);
            this.tokenCallback.b(token);
            return vb.k_2.a;
        }
    }
}
