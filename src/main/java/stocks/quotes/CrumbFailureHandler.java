package stocks.quotes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.AppLogger;

/**
 * Logs a failed crumb request; the stored tokens stay as they are.
 */
public final class CrumbFailureHandler implements Function1<Throwable, Unit> {
    public static final CrumbFailureHandler INSTANCE = new CrumbFailureHandler();

    @Override
    public Unit invoke(Throwable error) {
        AppLogger.log("CrumbToken", "requestToken failed: " + error);
        return Unit.INSTANCE;
    }
}
