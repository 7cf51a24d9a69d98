/*
 * Declares the Retrofit calls of the Yahoo-style finance host: quotes, chart histories, search,
 * recommendations and news. QuoteRepository creates it against query1 and calls getQuotes only
 * when a cookie and a crumb are both stored, and getChart with an interval that intervalFor picks
 * from the range.
 */
package stocks.quotes;

import com.zentelio.ymodels.DataResponse;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.MobileNewsResponse;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.RecommendQuote;
import com.zentelio.ymodels.SearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Requests against the Yahoo-style finance hosts (query1/query2), with paths from the host root.
 */
public interface QuoteService {
    /** Quotes with their values formatted; needs the cookie and the crumb made from it. */
    @GET("/v7/finance/quote?formatted=true")
    Call<DataResponse<Quote>> getQuotes(
            @Header("cookie") String cookie,
            @Query("symbols") String symbols,
            @Query("crumb") String crumb
    );

    /**
     * QuoteRepository.intervalFor pairs the interval with the range, for example "5m" for range
     * "1d" and "1wk" for "5y".
     */
    @GET("/v8/finance/chart/{symbol}")
    Call<DataResponse<HistoryData>> getChart(
            @Path("symbol") String symbol,
            @Query("interval") String interval,
            @Query("range") String range
    );

    /**
     * The caller supplies the leading path segment as version; as in every path here, the leading
     * "/" resolves against the host root, not the base URL's path.
     */
    @GET("/{version}/finance/search")
    Call<SearchResponse> search(
            @Path("version") String version,
            @Query("q") String query,
            @Query("newsCount") int newsCount
    );

    /** Symbols comma-joined, for example "AAPL,MSFT". */
    @GET("/{version}/finance/recommendationsbysymbol/{symbols}")
    Call<DataResponse<RecommendQuote>> getRecommendations(
            @Path("version") String version,
            @Path("symbols") String symbols
    );

    /**
     * Retrofit leaves a null query value out of the URL, so a null count or ads is not sent, while
     * page, an int, is always sent.
     */
    @GET("/v2/finance/news")
    Call<MobileNewsResponse> getMobileNews(
            @Query("symbols") String symbol,
            @Query("region") String region,
            @Query("lang") String lang,
            @Query("count") Integer count,
            @Query("ads") Boolean ads,
            @Query("page") int page
    );
}
