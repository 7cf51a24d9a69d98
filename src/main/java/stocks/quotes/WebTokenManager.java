/*
 * Keeps the session cookie and crumb that quote requests need. Both are restored from preferences
 * at construction, and every change is written back through updateCookie and updateCrumb.
 * fetchToken loads a page in the WebView held by MainFragment, reads the cookie the page has set
 * once loading finishes, and then requests a crumb with that cookie through Retrofit.
 * TokenReceivedCallback stores the crumb and passes it on. tokenFetchMarker is never cleared in
 * this class, so only the first fetch that finds a live WebView proceeds.
 */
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
import quotes.RetrofitHelper;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.lang.ref.Reference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WebTokenManager {
    public final Context appContext;

    public String cookie;
    public String crumb;
    // Set once a token fetch has been started; later calls are ignored
    public Object tokenFetchMarker;

    public WebTokenManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        String storedCookie = NotificationPrefs.getPreferences(context).getString("cookie_key", "");
        // A missing stored value becomes an empty string, so a fresh install starts with an empty
        // cookie and crumb, not null.
        this.cookie = storedCookie == null ? "" : storedCookie;
        String storedCrumb = NotificationPrefs.getPreferences(context).getString("crumb_key", "");
        this.crumb = storedCrumb == null ? "" : storedCrumb;
        CookieManager.getInstance();
    }

    public final void fetchToken(Function1<? super String, Unit> tokenCallback) {
        Intrinsics.checkNotNullParameter(tokenCallback, "tokenCallback");
        // The marker is checked before the WebView lookup, so while it is set, each later call,
        // including one from NasdaqQuotesHandler, returns without ever calling tokenCallback.
        if (this.tokenFetchMarker != null) {
            AppLogger.log("CrumbToken", "already fetched token");
            return;
        }

        AppLogger.log("CrumbToken", "getToken");

        Reference weakRef = MainFragment.webViewReference;
        // With no WebView, the method returns without setting the marker or invoking the callback,
        // so a later call can still try.
        if (weakRef == null) {
            return;
        }

        WebView webView = (WebView) weakRef.get();
        if (webView == null) {
            return;
        }
        Object marker = new Object();
        this.tokenFetchMarker = marker;

        AppLogger.log("CrumbToken", "valid webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setGeolocationEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            // Takes the session cookie set by the page and uses it to request a crumb
            @Override
            public final void onPageFinished(WebView view, String url) {
                WebTokenManager manager = WebTokenManager.this;
                super.onPageFinished(webView, url);
                AppLogger.log("CrumbToken", "on page loaded");
                CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
                CookieManager cookieManager = CookieManager.getInstance();
                Intrinsics.checkNotNullExpressionValue(cookieManager, "getInstance(...)");
                // Third-party cookies are allowed on this WebView before the cookie for the page
                // address is read.
                cookieManager.setAcceptThirdPartyCookies(webView, true);
                String cookieString = cookieManager.getCookie("https://fc.yahoo.com/");
                AppLogger.log("CrumbToken", "cookie received");

                // The cookie is stored even when it is null or empty and overwrites any earlier
                // cookie; only after that does an empty value stop the crumb request.
                manager.updateCookie(cookieString);
                if (cookieString == null || cookieString.length() == 0) {
                    return;
                }

                TokenReceivedCallback callback = new TokenReceivedCallback(manager, tokenCallback);
                String baseUrl = "https://query1.finance.yahoo.com/";
                AppLogger.log("CrumbToken", "requestToken");
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(baseUrl);
                // The scalars converter lets the crumb come back as a plain string.
                builder.addConverterFactory(ScalarsConverterFactory.create());
                builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());

                // The client sends the request to the host zentelio.host names, when set.
                Retrofit retrofit = builder.client(RetrofitHelper.httpClient).build();
                Object api = retrofit.create(CrumbApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "createApi(...)");

                // The cookie is sent with a fixed desktop browser user-agent string. A successful
                // result reaches TokenReceivedCallback through CrumbResultHandler, and a failure
                // goes to CrumbFailureHandler.
                RetrofitHelper.enqueue(
                        ((CrumbApi) api).getCrumb(cookieString, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0.0.0 Safari/537.36 Edg/119.0.0.0", "v1"),
                        new CrumbResultHandler(callback),
                        CrumbFailureHandler.INSTANCE
                );
                cookieSyncManager.sync();
            }
        });

        // Only the page load starts here; the rest of the work happens in onPageFinished once the
        // page has loaded.
        webView.loadUrl("https://fc.yahoo.com/");
    }

    /**
     * Updates the in-memory value and the stored preference together, so a null passed by
     * TokenInvalidator also replaces the stored cookie.
     */
    public final void updateCookie(String newCookie) {
        AppLogger.log("CrumbToken", "updateCookie");
        this.cookie = newCookie;
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "<this>");
        NotificationPrefs.putString(context, "cookie_key", newCookie);
    }

    /**
     * Works the same way as updateCookie, but for the crumb, using the crumb_key preference.
     */
    public final void updateCrumb(String newCrumb) {
        AppLogger.log("CrumbToken", "updateToken");
        this.crumb = newCrumb;
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "<this>");
        NotificationPrefs.putString(context, "crumb_key", newCrumb);
    }

    /**
     * Receives the crumb string from the crumb request, saves it through updateCrumb and then
     * forwards it to the caller of fetchToken.
     */
    public static final class TokenReceivedCallback extends Lambda implements Function1 {
        public final WebTokenManager manager;
        public final Function1<String, Unit> tokenCallback;

        public TokenReceivedCallback(WebTokenManager manager, Function1<? super String, Unit> tokenCallback) {
            super(1);
            this.manager = manager;
            this.tokenCallback = (Function1<String, Unit>) tokenCallback;
        }

        @Override
        public final Object invoke(Object obj) {
            String token = (String) obj;
            AppLogger.log("CrumbToken", "requestToken received");
            this.manager.crumb = token;
            this.manager.updateCrumb(token);
            this.tokenCallback.invoke(token);
            return Unit.INSTANCE;
        }
    }
}
