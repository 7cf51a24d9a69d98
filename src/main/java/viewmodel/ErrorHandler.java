package viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.AppLogger;

/**
 * Failure callback of the options screen's requests: logs the failure; the screen keeps what it
 * shows.
 */
public final class ErrorHandler implements Function1<Throwable, Unit> {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    private ErrorHandler() {
    }

    @Override
    public Unit invoke(Throwable error) {
        AppLogger.log("Options", "request failed: " + error);
        return Unit.INSTANCE;
    }
}
