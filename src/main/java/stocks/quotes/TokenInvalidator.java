package stocks.quotes;

import logging.AppLogger;

/**
 * Failure handler for requests made with stored credentials. Any error clears both cookie and
 * crumb, but only when both captured values were non-empty. Requests sent without credentials
 * leave the stored ones untouched.
 */
public final class TokenInvalidator extends hc.l_2 implements gc.l_2 {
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
    public final Object b(Object obj) {
        Throwable error = (Throwable) obj;
        hc.k_2.g("it", error);

        String currentCookie = this.cookie;
        if (currentCookie == null || currentCookie.length() == 0) {
            return vb.k_2.a;
        }

        String currentCrumb = this.crumb;
        if (currentCrumb == null || currentCrumb.length() == 0) {
            return vb.k_2.a;
        }

        WebTokenManager tokenManager = this.repository.tokenManager;
        tokenManager.getClass();
        AppLogger.log("CrumbToken", "invalidate");
        tokenManager.updateCookie(null);
        tokenManager.updateCrumb(null);
        return vb.k_2.a;
    }
}
