package stocks.quotes;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The crumb request: with the cookie of the cookie page, the server answers the crumb as text.
 */
public interface CrumbApi {
    @GET("/{version}/test/getcrumb")
    Call<String> getCrumb(
            @Header("cookie") String cookie,
            @Header("user-agent") String userAgent,
            @Path("version") String version
    );
}
