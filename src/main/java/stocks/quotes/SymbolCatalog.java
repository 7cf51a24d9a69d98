/*
 * Loads four fixed symbol lists, for stocks, ETFs, indexes and futures, from string-array
 * resources when it is constructed. Each list is kept as a LinkedHashSet, so membership checks are
 * fast and the resource order is kept. Duplicate entries in a resource collapse to one.
 */
package stocks.quotes;

import android.content.Context;

import com.zentelio.R;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class SymbolCatalog {
    public final LinkedHashSet stocks;
    public final LinkedHashSet etfs;
    public final LinkedHashSet indexes;
    public final LinkedHashSet futures;

    public SymbolCatalog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.stocks = readStringSet(context, R.array.stocks_array);
        this.etfs = readStringSet(context, R.array.etfs_array);
        this.indexes = readStringSet(context, R.array.indexes_array);
        this.futures = readStringSet(context, R.array.futures_array);
    }

    public static LinkedHashSet readStringSet(Context context, int arrayRes) {
        String[] stringArray = context.getResources().getStringArray(arrayRes);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        // mapCapacity sizes the set for the array length, so adding every entry does not force a
        // rehash.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(stringArray.length));
        for (String item : stringArray) {
            linkedHashSet.add(item);
        }
        return linkedHashSet;
    }
}
