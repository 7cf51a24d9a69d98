/*
 * Clears the stored cookie and crumb when a request that used them fails, so that the next request
 * fetches fresh ones. The throwable only triggers the call; its content is ignored.
 */
package stocks.quotes;

import logging.AppLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TokenInvalidator extends Lambda implements Function1 {
    public final String cookie;
    public final String crumb;
    public final QuoteRepository repository;

    public TokenInvalidator(String cookie, String crumb, QuoteRepository repository) {
        super(1);
        this.cookie = cookie;
        this.crumb = crumb;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");

        String currentCookie = this.cookie;
        // Nothing is cleared unless both captured values are non-empty; a request sent without a
        // cookie, or with a cookie but an empty crumb, returns early.
        if (currentCookie == null || currentCookie.length() == 0) {
            return Unit.INSTANCE;
        }

        String currentCrumb = this.crumb;
        if (currentCrumb == null || currentCrumb.length() == 0) {
            return Unit.INSTANCE;
        }

        WebTokenManager tokenManager = this.repository.tokenManager;
        tokenManager.getClass();
        AppLogger.log("CrumbToken", "invalidate");
        tokenManager.updateCookie(null);
        tokenManager.updateCrumb(null);
        return Unit.INSTANCE;
    }
}
