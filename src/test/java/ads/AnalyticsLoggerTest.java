/*
 * Checks that AnalyticsLogger.logEvent writes a log line under the "FirebaseAnalytics" tag, which
 * Robolectric's ShadowLog captures for reading back.
 */
package ads;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Events logged through AnalyticsLogger reach the Firebase Analytics stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsLoggerTest {

    @Test
    public void anEventReachesTheStandIn() {
        new AnalyticsLogger(RuntimeEnvironment.getApplication()).logEvent("onSearchViewSort");
        // Passes if any captured line under that tag has exactly the message "event " followed by
        // the event name; other lines are ignored.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("event onSearchViewSort")));
    }
}
