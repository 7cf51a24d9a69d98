/*
 * Turns a press on the rating prompt into an analytics event on the activity's event logger.
 */
package base;

import com.vorlonsoft.android.rate.OnClickButtonListener;
import com.zentelio.MainActivity;

/**
 * Records which button of the rating prompt was pressed.
 */
public final class RateListener implements OnClickButtonListener {
    public final MainActivity activity;

    public RateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickButton(byte which) {
        // The byte is appended as a decimal number, so a press reported as 1 logs
        // "onRateButtonClicked1".
        activity.eventLogger.logEvent("onRateButtonClicked" + which);
    }
}
