package stocks.quotes;

import ads.AnalyticsLogger;
import android.os.Bundle;

/**
 * Bridges a request to callbacks: on a response the transformed body goes to onSuccess, and on
 * failure the error is logged and passed to onFailure.
 */
public final class QuoteApiCallback implements ld.d_2<Object> {
    public final gc.l_2<Object, Object> transform;
    public final QuoteRepository repository;
    public final gc.l_2<Object, vb.k_2> onSuccess;
    public final gc.l_2<Throwable, vb.k_2> onFailure;

    public QuoteApiCallback(gc.l_2<Object, vb.k_2> onSuccess, gc.l_2<Object, Object> transform, QuoteRepository repository, gc.l_2<? super Throwable, vb.k_2> onFailure) {
        this.onSuccess = onSuccess;
        this.transform = transform;
        this.repository = repository;
        this.onFailure = (gc.l_2<Throwable, vb.k_2>) onFailure;
    }

    @Override
    public final void a(ld.b_2<Object> call, ld.b0_2<Object> response) {
        hc.k_2.g("call", call);
        hc.k_2.g("response", response);
        // The transform runs only when ResponseBodyProvider.a is called, not here.
        com.bumptech.glide.manager.e_2.c(new ResponseBodyProvider(this.transform, response), this.onSuccess);
    }

    @Override
    public final void b(ld.b_2<Object> call, Throwable t) {
        hc.k_2.g("call", call);
        hc.k_2.g("t", t);
        // The failure is logged as onFetchFailure with the request link and error text before
        // onFailure runs.
        AnalyticsLogger analytics = this.repository.analytics;
        String linkUrl = call.o().a.i;
        hc.k_2.f("toString(...)", linkUrl);
        String errorText = t.toString();
        analytics.getClass();
        hc.k_2.g("errorMessage", errorText);
        Bundle parameters = new Bundle();
        parameters.putString("link", linkUrl);
        parameters.putString("errorMessage", errorText);
        analytics.logEventWithParams(parameters, "onFetchFailure");

        // onFailure may be null, in which case failure ends after logging.
        gc.l_2<Throwable, vb.k_2> errorCallback = this.onFailure;
        if (errorCallback != null) {
            errorCallback.b(t);
        }
    }

    public static final class ResponseBodyProvider extends hc.l_2 implements gc.a_2<Object> {
        public final gc.l_2<Object, Object> transform;
        public final ld.b0_2<Object> response;

        public ResponseBodyProvider(gc.l_2<Object, Object> transform, ld.b0_2<Object> response) {
            super(0);
            this.transform = transform;
            this.response = response;
        }

        @Override
        public final Object a() {
            Object body = this.response.b;
            return this.transform.b(body);
        }
    }
}
