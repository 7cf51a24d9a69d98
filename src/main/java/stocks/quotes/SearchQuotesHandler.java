package stocks.quotes;

import com.zentelio.ymodels.SearchQuote;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import retrofit2.Call;

/**
 * Returns local search results when there are any; otherwise asks the symbol lookup service.
 */
public final class SearchQuotesHandler extends Lambda implements Function1 {
    public final QuoteRepository repository;
    public final String query;
    public final Function1<List<SearchQuote>, Unit> onResult;

    public SearchQuotesHandler(QuoteRepository repository, String query, Function1 onResult) {
        super(1);
        this.repository = repository;
        this.query = query;
        this.onResult = (Function1<List<SearchQuote>, Unit>) (Function1) onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        List<SearchQuote> result = (List<SearchQuote>) obj;
        Collection collection = (Collection) result;

        Function1<List<SearchQuote>, Unit> callback = this.onResult;

        // An empty local list triggers the remote lookup, the same as null.
        if (collection == null || collection.isEmpty()) {
            // Nothing found locally, ask the symbol lookup service
            QuoteRepository repository = this.repository;
            Call searchCall = NasdaqApi.SearchRequests.searchSymbol(
                    (NasdaqApi) repository.nasdaqApi.getValue(), this.query
            );
            // A failed lookup reaches the callback as null, so it receives null, an empty list, or
            // mapped results.
            FailureToNull failureHandler = new FailureToNull((Function1) callback);
            searchCall.enqueue(new QuoteApiCallback((Function1) callback, (Function1) SearchResultMapper.INSTANCE, repository, failureHandler));
        } else {
            callback.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
