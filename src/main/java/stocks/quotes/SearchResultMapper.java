/*
 * Maps the data list of a lookup Response, read as NasdaqSymbol items, to SearchQuote objects in
 * the same order; SearchQuotesHandler applies it through QuoteApiCallback to its fallback search.
 * A missing response or a missing data list gives null.
 */
package stocks.quotes;

import com.zentelio.ymodels.Response;
import com.zentelio.ymodels.SearchQuote;

import nasdaq.NasdaqSymbol;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SearchResultMapper extends Lambda implements Function1 {
    public static final SearchResultMapper INSTANCE = new SearchResultMapper(1);

    public SearchResultMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = null;
        Response apiResponse = (Response) obj;
        if (apiResponse != null) {
            List resultList = apiResponse.getData();
            if (resultList != null) {
                Iterable items = (Iterable) resultList;
                // The capacity equals the item count for a Collection and 10 otherwise, so the
                // list does not grow while it is filled.
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (NasdaqSymbol item : (Iterable<NasdaqSymbol>) items) {
                    mapped.add(new SearchQuote(item.symbol, null, item.name, null, null, item.exchange, null, item.name, item.assetType, null, false, false, false));
                }
                arrayList = mapped;
            }
        }
        return arrayList;
    }
}
