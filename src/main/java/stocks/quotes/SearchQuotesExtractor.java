package stocks.quotes;

import com.zentelio.ymodels.SearchResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the quotes of a search response, or null when the response is null.
 */
public final class SearchQuotesExtractor extends Lambda implements Function1 {
    public static final SearchQuotesExtractor INSTANCE = new SearchQuotesExtractor(1);

    public SearchQuotesExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        SearchResponse searchResponse = (SearchResponse) obj;
        return searchResponse != null ? searchResponse.getQuotes() : null;
    }
}
