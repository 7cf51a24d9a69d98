/*
 * Answers the app bar controller's search events: query edits, submissions, sorting, expanding and
 * collapsing. Every result list goes through updateResults, which drops any list stamped earlier
 * than lastUpdateTime, groups quotes into watch list, symbols, recents and recommends sections
 * with headers, and asks the view model to refresh quotes for the symbols shown. An empty query or
 * a reset loads recents from preferences and shows them at once, then RecommendationsCallback
 * later shows recents followed by recommendations. Typing shows six placeholder rows until a
 * submitted search replies through SearchResultsCallback.
 */
package app.main;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.zentelio.R;
import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.ymodels.RecommendedSymbolsItem;
import com.zentelio.ymodels.SearchQuote;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import adapters.SearchAdapter;
import app.bindingadapters.StockAdapter;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import prefs.NotificationPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import ads.AnalyticsLogger;
import ads.MainScreenState;

import kotlin.text.StringsKt;

import app.chart.helpers.AppBarController;

public final class SearchCallbacks implements AppBarController.Listener {
    public final MainFragment owner;
    /**
     * Starts at construction time, so any update stamped before this object existed is dropped.
     */
    public long lastUpdateTime = System.currentTimeMillis();

    public SearchCallbacks(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void onReset() {
        // A reset shows recents and recommendations, as for an empty query.
        loadRecents();
    }

    @Override
    public final void onExpandedChanged(boolean expanded) {
        MainFragment mainFragment = this.owner;
        StockAdapter watchlistAdapter = mainFragment.getWatchlistAdapter();
        // Edit mode follows expansion; the current symbol order is saved on every change.
        watchlistAdapter.editMode = expanded;
        MainScreenState mainScreenState = watchlistAdapter.activityContext;
        MainViewModel mainViewModel = mainScreenState.viewModel;
        List<String> symbols = watchlistAdapter.getSymbols();
        FragmentActivity activity = mainScreenState.activity;
        mainViewModel.saveSymbols(activity, symbols);
        int itemCount = watchlistAdapter.getItemCount();
        // A null payload rebinds every row fully, so each redraws in the new mode.
        watchlistAdapter.notifyItemRangeChanged(0, itemCount, (Object) null);
        if (expanded) {
            Intrinsics.checkNotNull(mainFragment.binding);
            // Only on expanding is the app bar collapsed, and that collapse is animated.
            mainFragment.binding.appBarLayout.setExpanded(false, true);
        }
    }

    @Override
    public final void onQuerySubmit(String str) {
        if (str != null) {
            // Trimming means a query made only of whitespace starts no search and logs nothing.
            String query = StringsKt.trim(str).toString();
            if (!(query == null || query.length() == 0)) {
                long currentTimeMillis = System.currentTimeMillis();
                WeakReference<WebView> reference = MainFragment.webViewReference;
                MainFragment mainFragment = this.owner;
                // The timestamp is taken before the request, so its reply is ordered by when it
                // was asked, not when it arrived.
                mainFragment.getViewModel().searchSymbols(query, new SearchResultsCallback(this, currentTimeMillis));
                MainScreenState state = mainFragment.getState();
                AnalyticsLogger analyticsLogger = state.eventLogger;
                analyticsLogger.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("query", query);
                analyticsLogger.logEventWithParams(bundle, "onLoadSearch");
            }
        }
    }

    @Override
    public final void onQueryChanged(String str) {
        // Clearing the field brings back recents instead of placeholders.
        if (str.length() == 0) {
            loadRecents();
            return;
        }
        // placeholder rows while the search is running
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 6; i++) {
            // Placeholders have a null symbol and set only the last of the three trailing flags,
            // so updateResults files them under symbols and leaves them out of the quote refresh.
            arrayList.add(new SearchQuote(null, null, null, null, null, null, null, null, null, null, false, false, true));
        }
        // Stamped now, so a search submitted later replaces these rows, while a reply to an
        // earlier request is dropped.
        updateResults(System.currentTimeMillis(), (List<SearchQuote>) arrayList);
    }

    @Override
    public final void onSortChanged() {
        MainFragment mainFragment = this.owner;
        try {
            WeakReference<WebView> reference = MainFragment.webViewReference;
            // Any exception from sorting or updating is logged as a full stack trace string
            // instead of being rethrown, and the sort event is logged only on success.
            List<String> sortedSymbols = mainFragment.getViewModel().getSortedSymbols();
            mainFragment.getWatchlistAdapter().updateSymbols(sortedSymbols, true);
            MainScreenState state = mainFragment.getState();
            AnalyticsLogger analyticsLogger = state.eventLogger;
            analyticsLogger.getClass();
            analyticsLogger.logEventWithParams((Bundle) null, "onSearchViewSort");
        } catch (Exception e) {
            WeakReference<WebView> reference = MainFragment.webViewReference;
            MainScreenState state2 = mainFragment.getState();
            AnalyticsLogger analyticsLogger2 = state2.eventLogger;
            StringWriter stringWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(stringWriter));
            String stringWriter2 = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(stringWriter2, "sw.toString()");
            analyticsLogger2.logException(stringWriter2);
        }
    }

    @Override
    public final void onSearchCollapsed() {
        MainFragment mainFragment = this.owner;
        StockAdapter watchlistAdapter = mainFragment.getWatchlistAdapter();
        // Collapsing always leaves edit mode, saves the order, rebinds every row and collapses the
        // bottom sheet.
        watchlistAdapter.editMode = false;
        MainScreenState mainScreenState = watchlistAdapter.activityContext;
        MainViewModel mainViewModel = mainScreenState.viewModel;
        List<String> symbols = watchlistAdapter.getSymbols();
        FragmentActivity activity = mainScreenState.activity;
        mainViewModel.saveSymbols(activity, symbols);
        int itemCount = watchlistAdapter.getItemCount();
        watchlistAdapter.notifyItemRangeChanged(0, itemCount, (Object) null);
        mainFragment.getBottomSheet().setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public final void loadRecents() {
        List list;
        WeakReference<WebView> reference = MainFragment.webViewReference;
        MainFragment mainFragment = this.owner;
        MainViewModel viewModel = mainFragment.getViewModel();
        FragmentActivity context = mainFragment.getState().activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // Recents are stored as one comma-joined string; a missing key gives the default, which
        // splits into a single empty entry.
        String string = NotificationPrefs.getPreferences(context).getString("recent_search", "");
        if (string == null || (list = StringsKt.split(string, new String[]{","}, false, 0)) == null) {
            list = EmptyList.INSTANCE;
        }
        if (!list.isEmpty()) {
            CharSequence charSequence = (CharSequence) CollectionsKt.firstOrNull(list);
            // A list whose first entry is empty counts as no recents, so an empty stored string
            // yields an empty list.
            if (charSequence == null || charSequence.length() == 0) {
                list = EmptyList.INSTANCE;
            }
        }
        // The pinned symbols list is replaced in place by the recents; this is skipped when no
        // list is held.
        List list2 = (List) viewModel.pinnedSymbols.getValue();
        if (list2 != null) {
            list2.clear();
        }
        List list3 = (List) viewModel.pinnedSymbols.getValue();
        if (list3 != null) {
            list3.addAll(list);
        }
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String recent : (Iterable<String>) iterable) {
            arrayList.add(new SearchQuote(recent, null, null, null, null, null, null, null, null, null, true, false, false));
        }
        // Recents are shown at once; the recommendations request that follows is stamped no
        // earlier, so its reply can replace them.
        updateResults(System.currentTimeMillis(), (List<SearchQuote>) arrayList);
        long currentTimeMillis = System.currentTimeMillis();
        // The callback receives the recents list so its reply shows recents and recommendations
        // together.
        mainFragment.getViewModel().fetchRecommendedSymbols(null, new RecommendationsCallback(currentTimeMillis, this, arrayList));
        MainScreenState state = mainFragment.getState();
        AnalyticsLogger analyticsLogger = state.eventLogger;
        analyticsLogger.getClass();
        analyticsLogger.logEventWithParams((Bundle) null, "onLoadRecommends");
    }

    public final void updateResults(long timestamp, List<SearchQuote> list) {
        // results of an older request never replace newer ones
        if (timestamp >= this.lastUpdateTime) {
            this.lastUpdateTime = timestamp;
            WeakReference<WebView> reference = MainFragment.webViewReference;
            MainFragment mainFragment = this.owner;
            SearchAdapter searchAdapter = (SearchAdapter) mainFragment.searchAdapter.getValue();
            searchAdapter.getClass();
            List list2 = searchAdapter.items;
            list2.clear();
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            MainScreenState mainScreenState = searchAdapter.screenState;
            Iterable iterable = (Iterable) mainScreenState.viewModel.getSymbols();
            // Watched symbols are copied into a HashSet so each quote's lookup is a hash check.
            HashSet watchedSymbols = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 12)));
            CollectionsKt.toCollection(iterable, watchedSymbols);
            for (SearchQuote searchQuote : list) {
                SearchAdapter.Item.QuoteItem quoteItem = new SearchAdapter.Item.QuoteItem(searchQuote);
                // Precedence is recommended, then recent, then in the watch list, then any other
                // symbol; each quote lands in exactly one section.
                if (searchQuote.isRecommended()) {
                    arrayList3.add(quoteItem);
                } else if (searchQuote.isRecent()) {
                    arrayList4.add(quoteItem);
                } else if (CollectionsKt.contains(watchedSymbols, searchQuote.getSymbol())) {
                    arrayList.add(quoteItem);
                } else {
                    arrayList2.add(quoteItem);
                }
            }
            // Each non-empty section gets its header first; the final order is watch list,
            // symbols, recents, recommends. Two watched quotes and one other give header, 2 rows,
            // header, 1 row.
            if (!arrayList.isEmpty()) {
                arrayList.add(0, new SearchAdapter.Item.HeaderItem(searchAdapter.getString(R.string.watch_list)));
            }
            if (!arrayList2.isEmpty()) {
                arrayList2.add(0, new SearchAdapter.Item.HeaderItem(searchAdapter.getString(R.string.symbols)));
            }
            if (!arrayList4.isEmpty()) {
                arrayList4.add(0, new SearchAdapter.Item.HeaderItem(searchAdapter.getString(R.string.recents)));
            }
            if (!arrayList3.isEmpty()) {
                arrayList3.add(0, new SearchAdapter.Item.HeaderItem(searchAdapter.getString(R.string.recommends)));
            }
            arrayList.addAll(arrayList2);
            arrayList.addAll(arrayList4);
            arrayList.addAll(arrayList3);
            // With no quotes at all, the list holds a single no-matches header.
            if (arrayList.isEmpty()) {
                arrayList.add(new SearchAdapter.Item.HeaderItem(searchAdapter.getString(R.string.no_matches)));
            }
            list2.addAll(arrayList);
            ArrayList arrayList5 = new ArrayList();
            // Only non-null symbols are sent for refresh, so placeholders add nothing.
            for (SearchQuote symbol : list) {
                String symbol2 = symbol.getSymbol();
                if (symbol2 != null) {
                    arrayList5.add(symbol2);
                }
            }
            MainViewModel.refreshQuotes(mainScreenState.viewModel, arrayList5, false);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Carries the request's timestamp and the recents shown when recommendations were requested,
     * and merges them with the reply.
     */
    public static final class RecommendationsCallback extends Lambda implements Function1 {
        public final SearchCallbacks callbacks;
        public final long timestamp;
        public final List<SearchQuote> recentQuotes;

        public RecommendationsCallback(long timestamp, SearchCallbacks searchCallbacks, ArrayList recentQuotes) {
            super(1);
            this.callbacks = searchCallbacks;
            this.timestamp = timestamp;
            this.recentQuotes = recentQuotes;
        }

        @Override
        public final Object invoke(Object obj) {
            Iterable<RecommendedSymbolsItem> iterable = (List) obj;
            // A null reply changes nothing and the recents stay shown; otherwise each recommended
            // symbol becomes a quote with the recommended flag set, placed after the recents.
            if (iterable != null) {
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (RecommendedSymbolsItem recommendedSymbolsItem : iterable) {
                    arrayList.add(new SearchQuote(recommendedSymbolsItem.getSymbol(), null, null, null, null, null, null, null, null, null, false, true, false));
                }
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(recentQuotes);
                arrayList2.addAll(arrayList);
                callbacks.updateResults(timestamp, arrayList2);
            }
            return Unit.INSTANCE;
        }
    }
}
