package stocks.quotes;

import com.zentelio.ymodels.SearchResponse;

/**
 * Returns the quotes of a search response, or null when the response is null.
 */
public final class SearchQuotesExtractor extends hc.l_2 implements gc.l_2 {
    public static final SearchQuotesExtractor INSTANCE = new SearchQuotesExtractor(1);

    public SearchQuotesExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object obj) {
        SearchResponse searchResponse = (SearchResponse) obj;
        return searchResponse != null ? searchResponse.getQuotes() : null;
    }
}
