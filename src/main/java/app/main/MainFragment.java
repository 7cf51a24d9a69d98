package app.main;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * The main screen. So far only what the network layer reads: the WebView that loads the cookie
 * page, kept while the screen shows it.
 */
public final class MainFragment extends Fragment {
    public static WeakReference<WebView> webView;
}
