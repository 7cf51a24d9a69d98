package quotes;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients of the quote servers and runs their calls with plain callbacks.
 */
public final class RetrofitHelper {
    /**
     * System property with a base URL (for example http://localhost:8080, the local quote server):
     * when set, every request goes there instead of to its own host. The URLs in the code stay.
     */
    public static final String HOST_PROPERTY = "zentelio.host";

    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(RetrofitHelper::redirect)
            .build();

    private static okhttp3.Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String host = System.getProperty(HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            HttpUrl target = HttpUrl.get(host);
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }

    /** A client for the base URL: plain-text bodies as strings, the rest as JSON. */
    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** Runs the call: its body (null on an HTTP error) goes to onSuccess, a failure to onFailure. */
    public static <T> void enqueue(Call<T> call, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onFailure) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                onSuccess.invoke(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                onFailure.invoke(t);
            }
        });
    }
}
