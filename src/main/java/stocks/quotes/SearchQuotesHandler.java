package stocks.quotes;

import com.zentelio.viewmodel.SearchQuotesCallback;
import com.zentelio.ymodels.SearchQuote;

import java.util.Collection;
import java.util.List;

/**
 * Returns local search results when there are any; otherwise asks the symbol lookup service.
 */
public final class SearchQuotesHandler extends hc.l_2 implements gc.l_2 {
    public final QuoteRepository repository;
    public final String query;
    public final gc.l_2<List<SearchQuote>, vb.k_2> onResult;

    public SearchQuotesHandler(QuoteRepository repository, String query, SearchQuotesCallback onResult) {
        super(1);
        this.repository = repository;
        this.query = query;
        this.onResult = (gc.l_2<List<SearchQuote>, vb.k_2>) (gc.l_2) onResult;
    }

    @Override
    public final Object b(Object obj) {
        List<SearchQuote> result = (List<SearchQuote>) obj;
        Collection collection = (Collection) result;

        gc.l_2<List<SearchQuote>, vb.k_2> callback = this.onResult;

        // An empty local list triggers the remote lookup, the same as null.
        if (collection == null || collection.isEmpty()) {
            // Nothing found locally, ask the symbol lookup service
            QuoteRepository repository = this.repository;
            ld.b_2 searchCall = YahooFinanceApi.SearchRequests.searchSymbol(
                    (YahooFinanceApi) repository.searchApi.getValue(), this.query
            );
            // A failed lookup reaches the callback as null, so it receives null, an empty list, or
            // mapped results.
            FailureToNull failureHandler = new FailureToNull((gc.l_2) callback);
            searchCall.m(new QuoteApiCallback((gc.l_2) callback, (gc.l_2) SearchResultMapper.INSTANCE, repository, failureHandler));
        } else {
            callback.b(result);
        }
        return vb.k_2.a;
    }
}
