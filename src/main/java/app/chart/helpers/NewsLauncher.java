/*
 * Opens a news item's link in a WebFragment shown through FragmentNavigation and logs an
 * onLaunchWeb event with no parameters. Nothing happens when the activity is null or the item or
 * its link is missing or empty. A missing title becomes an empty string.
 */
package app.chart.helpers;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ads.AnalyticsLogger;
import main.WebFragment;
import com.zentelio.ymodels.MobileNews;
import utils.FragmentNavigation;

public final class NewsLauncher {

    public static final void openNews(FragmentActivity activity, MobileNews mobileNews, AnalyticsLogger analyticsLogger) {
        String title;
        String str = null;
        if (mobileNews != null) {
            str = mobileNews.getLink();
        }
        if (activity != null && str != null && str.length() != 0) {
            int defaultStyle = WebFragment.defaultStyle;
            if (mobileNews == null || (title = mobileNews.getTitle()) == null) {
                title = "";
            }
            androidx.fragment.app.Fragment fragment = new WebFragment();
            Bundle bundle = new Bundle();
            // The link and title are handed to the fragment as argument strings under these two
            // keys.
            bundle.putString("WEB_EXTRA_URL", str);
            bundle.putString("WEB_EXTRA_TITLE", title);
            fragment.setArguments(bundle);
            // The fragment is shown with the companion class's name as its tag.
            FragmentNavigation.showFragment(activity, fragment, WebFragment.Companion.class.getName());
            analyticsLogger.getClass();
            analyticsLogger.logEventWithParams(null, "onLaunchWeb");
        }
    }
}
