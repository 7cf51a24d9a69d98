/*
 * Connects a Retrofit call to Kotlin callbacks. On a response, a task handed to TaskRunner runs
 * the transform function on the raw body, and the output of that task goes to onSuccess. On a
 * network failure, the request URL and the error text are logged to analytics as an onFetchFailure
 * event, and the throwable is then handed to onFailure if one was supplied. The repository is used
 * only for its analytics logger.
 */
package stocks.quotes;

import ads.AnalyticsLogger;
import android.os.Bundle;
import common.TaskRunner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuoteApiCallback<T> implements Callback<T> {
    public final Function1<Object, Object> transform;
    public final QuoteRepository repository;
    public final Function1<Object, Unit> onSuccess;
    public final Function1<Throwable, Unit> onFailure;

    public QuoteApiCallback(Function1 onSuccess, Function1 transform, QuoteRepository repository, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.transform = transform;
        this.repository = repository;
        this.onFailure = (Function1<Throwable, Unit>) onFailure;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The transform runs only when ResponseBodyProvider is invoked, not here.
        TaskRunner.execute(new ResponseBodyProvider(this.transform, response), this.onSuccess);
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        AnalyticsLogger analytics = this.repository.analytics;
        String linkUrl = call.request().url().toString();
        Intrinsics.checkNotNullExpressionValue(linkUrl, "toString(...)");
        String errorText = t.toString();
        analytics.getClass();
        Intrinsics.checkNotNullParameter(errorText, "errorMessage");
        Bundle parameters = new Bundle();
        parameters.putString("link", linkUrl);
        parameters.putString("errorMessage", errorText);
        analytics.logEventWithParams(parameters, "onFetchFailure");

        Function1<Throwable, Unit> errorCallback = this.onFailure;
        // onFailure may be null, and then the failure is only logged.
        if (errorCallback != null) {
            errorCallback.invoke(t);
        }
    }

    /**
     * Holds the response until TaskRunner invokes it, so the body is read and transformed at that
     * point instead of on the Retrofit callback.
     */
    public static final class ResponseBodyProvider extends Lambda implements Function0 {
        public final Function1<Object, Object> transform;
        public final Response<?> response;

        public ResponseBodyProvider(Function1<Object, Object> transform, Response<?> response) {
            super(0);
            this.transform = transform;
            this.response = response;
        }

        @Override
        public final Object invoke() {
            Object body = this.response.body();
            return this.transform.invoke(body);
        }
    }
}
