/*
 * Receives the recommended-symbols list, shows it in the detail header and asks the view model to
 * refresh quotes for those symbols. A null list is treated as empty for both steps, so the title
 * is hidden and an empty symbol list is sent.
 */
package app.chart.helpers;

import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.ymodels.RecommendedSymbolsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendedObserver extends Lambda implements Function1 {

    public final DetailHeaderViewHolder viewHolder;


    public RecommendedObserver(DetailHeaderViewHolder detailHeaderViewHolder) {
        super(1);
        viewHolder = detailHeaderViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        List recommended = (List) obj;
        List newItems = recommended == null ? EmptyList.INSTANCE : recommended;
        DetailHeaderViewHolder detailHeaderViewHolder = viewHolder;
        detailHeaderViewHolder.updateRecommended(newItems);
        MainViewModel viewModel = detailHeaderViewHolder.host.viewModel;

        List symbols = null;
        if (recommended != null) {
            Collection collection = new ArrayList();
            // Items whose symbol is null are dropped; three items with one null symbol send two
            // symbols to refreshQuotes.
            for (Object element : recommended) {
                RecommendedSymbolsItem item = (RecommendedSymbolsItem) element;
                String symbol = item.getSymbol();
                if (symbol != null) {
                    collection.add(symbol);
                }
            }
            symbols = (List) collection;
        }
        List finalSymbols = symbols != null ? symbols : EmptyList.INSTANCE;
        MainViewModel.refreshQuotes(viewModel, finalSymbols, false);
        return Unit.INSTANCE;
    }
}
