/*
 * Converts a lookup Response whose data items are NasdaqSymbol records into SearchQuote objects,
 * one for each item and in the same order. A null response or a null data list yields null, not an
 * empty list.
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

public final class SearchQuoteMapper extends Lambda implements Function1 {
    public static final SearchQuoteMapper INSTANCE = new SearchQuoteMapper(1);

    public SearchQuoteMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = null;
        Response response = (Response) obj;
        if (response != null) {
            List resultList = response.getData();
            if (resultList != null) {
                Iterable items = (Iterable) resultList;
                // The list is presized to the item count when the data is a Collection, and to 10
                // otherwise.
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (NasdaqSymbol item : (Iterable<NasdaqSymbol>) items) {
                    // The symbol's name is passed in two constructor positions; the fields the
                    // lookup does not supply are left null or false.
                    mapped.add(new SearchQuote(item.symbol, null, item.name, null, null, item.exchange, null, item.name, item.assetType, null, false, false, false));
                }
                arrayList = mapped;
            }
        }
        return arrayList;
    }
}
