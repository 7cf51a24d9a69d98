package stocks.quotes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.AppLogger;

/**
 * Passes a received crumb on. An empty answer (a refused cookie gives no body) is only logged.
 */
public final class CrumbResultHandler implements Function1<String, Unit> {
    public final Function1<String, Unit> onCrumb;

    public CrumbResultHandler(Function1<String, Unit> onCrumb) {
        this.onCrumb = onCrumb;
    }

    @Override
    public Unit invoke(String crumb) {
        if (crumb == null || crumb.isEmpty()) {
            AppLogger.log("CrumbToken", "empty crumb");
        } else {
            this.onCrumb.invoke(crumb);
        }
        return Unit.INSTANCE;
    }
}
