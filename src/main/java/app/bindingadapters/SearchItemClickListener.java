/*
 * Click listener for a search result row. It passes the row's symbol to the holder's click
 * handler; for a non-empty symbol from a non-recommended result it moves that symbol to the front
 * of the view model's pinned list, caps the list at eight and saves it comma-joined under
 * recent_search; finally it logs an onSearchItemClick event.
 */
package app.bindingadapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.ymodels.SearchQuote;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.databinding.SearchResultBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import prefs.NotificationPrefs;

import ads.AnalyticsLogger;
import ads.MainScreenState;

public final class SearchItemClickListener implements View.OnClickListener {
        public final SearchResultBinding binding;
        public final SearchResultViewHolder owner;

        public SearchItemClickListener(SearchResultBinding searchResultBinding, SearchResultViewHolder searchResultViewHolder) {
            this.binding = searchResultBinding;
            this.owner = searchResultViewHolder;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            SearchResultBinding searchResultBinding = this.binding;
            Intrinsics.checkNotNullParameter(searchResultBinding, "$binding");
            SearchResultViewHolder holder = this.owner;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            SearchQuote searchQuote = searchResultBinding.searchQuote;
            Bundle bundle = null;
            String symbol2 = searchQuote != null ? searchQuote.getSymbol() : null;
            // The handler is called even when the symbol is null; only the list update below is
            // guarded.
            holder.clickHandler.onSymbolSelected(symbol2);
            MainScreenState mainScreenState = holder.screenState;
            if (symbol2 != null && symbol2.length() != 0) {
                SearchQuote searchQuote2 = searchResultBinding.searchQuote;
                // Recommended results stay out of the recent list but still reach the handler and
                // the analytics event.
                if (searchQuote2 != null && !searchQuote2.isRecommended()) {
                    MainViewModel watchlistViewModel = mainScreenState.viewModel;
                    Context context = searchResultBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    watchlistViewModel.getClass();
                    androidx.lifecycle.MutableLiveData<List<String>> recentSymbols = watchlistViewModel.pinnedSymbols;
                    List<String> symbols = recentSymbols.getValue();
                    if (symbols == null) {
                        symbols = new ArrayList<>();
                    }
                    // Removing before inserting keeps each symbol at most once: with [A, B, C] and
                    // a click on B, the list becomes [B, A, C].
                    symbols.remove(symbol2);
                    symbols.add(0, symbol2);
                    // Each click adds at most one net entry, so dropping one element holds the
                    // size at eight: nine entries lose the last.
                    if (symbols.size() > 8) {
                        if (symbols.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        symbols.remove(CollectionsKt.getLastIndex(symbols));
                    }
                    // The list is changed in place and then set again, so LiveData observers are
                    // notified of the new order.
                    recentSymbols.setValue(symbols);
                    NotificationPrefs.putString(context, "recent_search", CollectionsKt.joinToString(symbols, ",", "", "", -1, "...", null));
                }
            }
            AnalyticsLogger analyticsLogger = mainScreenState.eventLogger;
            SearchQuote searchQuote3 = searchResultBinding.searchQuote;
            String symbol3 = searchQuote3 != null ? searchQuote3.getSymbol() : null;
            analyticsLogger.getClass();
            // A null symbol sends the event with a null bundle rather than an empty symbol.
            if (symbol3 != null) {
                bundle = new Bundle();
                bundle.putString("symbol", symbol3);
            }
            analyticsLogger.logEventWithParams(bundle, "onSearchItemClick");
        }
    }
