/*
 * Drives the quote detail sheet. It observes one quote, shows the quote's symbol and short name,
 * and loads news for it into a NewsAdapter shown in the sheet's RecyclerView. When the symbol
 * changes, the list scrolls to the top, fills with six placeholder rows and enqueues a news
 * request whose NewsListUpdater callback replaces them. Tapping a recommended symbol in the
 * adapter moves the presenter's observation to that symbol, and the new quote then arrives through
 * onChanged. The quote field and the adapter's curr both hold the latest quote.
 */
package app.chart.helpers;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.ymodels.Quote;

import app.bindingadapters.NewsAdapter;
import app.bindingadapters.QuoteClickHandler;
import app.bindingadapters.SymbolSelectListener;
import app.databinding.DetailSheetBinding;
import ads.AnalyticsLogger;
import ads.MainScreenState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import stocks.quotes.FailureToNull;
import stocks.quotes.NewsResultExtractor;
import stocks.quotes.QuoteApiCallback;
import stocks.quotes.QuoteRepository;
import stocks.quotes.QuoteService;

import java.util.ArrayList;
import java.util.Locale;

public final class QuoteDetailsPresenter implements Observer {

    public final DetailSheetBinding binding;
    public final RecyclerView recyclerView;
    public final MainScreenState activityContext;
    public final NewsAdapter newsAdapter;

    /**
     * Latest observed quote, null until onChanged first runs; the next update compares its symbol
     * with this one to decide whether news must reload.
     */
    public Quote quote;
    /**
     * Symbol observed after a recommendation tap, kept so that observation can be removed before
     * switching; SymbolLongClickListener also reads it.
     */
    public String recommendedSymbol;

    public QuoteDetailsPresenter(DetailSheetBinding binding, MainScreenState activityContext, SymbolSelectListener onAddQuote) {
        this.binding = binding;
        this.activityContext = activityContext;
        this.newsAdapter = new NewsAdapter(activityContext, new QuoteClickHandler() {
            @Override
            public final void onSymbolSelected(String str) {
                // Null or empty symbols are ignored, so such a tap changes nothing and logs
                // nothing.
                if (str != null && str.length() != 0) {
                    QuoteDetailsPresenter presenter = QuoteDetailsPresenter.this;
                    String str2 = presenter.recommendedSymbol;
                    MainScreenState activityContext = presenter.activityContext;
                    // Detaches from the previously recommended symbol before observing the new
                    // one.
                    if (str2 != null) {
                        activityContext.viewModel.removeQuoteObserver(str2, presenter);
                    }
                    presenter.recommendedSymbol = str;
                    activityContext.viewModel.observeQuote(str, activityContext.host, presenter, true);
                    AnalyticsLogger logger = activityContext.eventLogger;
                    logger.logEventWithParams(null, "onRecommendClicked");
                }
            }
        }, onAddQuote);
        RecyclerView view = binding.detailsRecyclerView;
        this.recyclerView = view;
        view.setAdapter(newsAdapter);
        // ReuseItemAnimator lets row 0 be rebound in its existing view holder when onChanged calls
        // notifyItemRangeChanged.
        recyclerView.setItemAnimator(new ReuseItemAnimator());
        CloseSheetClickListener closeListener = new CloseSheetClickListener(this);
        binding.closeButton.setOnClickListener(closeListener);
    }

    @Override
    public final void onChanged(Object obj) {
        Quote q = (Quote) obj;
        Quote oldQuote = this.quote;
        this.quote = q;
        NewsAdapter adapter = this.newsAdapter;
        adapter.curr = q;
        // Only position 0 is rebound with the new quote, so the rest of the list is not redrawn on
        // each quote update.
        adapter.notifyItemRangeChanged(0, 1, null);
        DetailSheetBinding binding = this.binding;
        TextView view = binding.nameView;
        Quote currentQuote = this.quote;
        String string;
        if (currentQuote != null) {
            string = currentQuote.getSymbol();
        } else {
            string = null;
        }
        // A missing quote or symbol shows an empty string rather than null.
        if (string == null) {
            string = "";
        }
        view.setText(string);
        Quote quote2 = this.quote;
        String str2;
        if (quote2 != null) {
            str2 = quote2.getShortName();
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        binding.symbolView.setText(str2);
        Quote quote3 = this.quote;
        // News reloads only when the symbol differs. areEqual treats two nulls as equal, so
        // repeated updates for the same symbol, or null to null, keep the current list.
        if (!Intrinsics.areEqual(quote3 != null ? quote3.getSymbol() : null, oldQuote != null ? oldQuote.getSymbol() : null)) {
            recyclerView.scrollToPosition(0);
            ArrayList list = new ArrayList<>();
            // Six placeholder items fill the list while the request runs.
            for (int i = 0; i < 6; i++) {
                list.add(NewsAdapter.Item.PlaceholderItem.INSTANCE);
            }
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(list);
            adapter.refresh();
            Quote quote4 = this.quote;
            // A null quote or symbol leaves the placeholders in place and sends no request.
            if (quote4 != null) {
                String symbol = quote4.getSymbol();
                if (symbol != null) {
                    MainScreenState activityContext = this.activityContext;
                    MainViewModel viewModel = activityContext.viewModel;
                    NewsListUpdater updater = new NewsListUpdater(this);
                    QuoteRepository repository = viewModel.repository;
                    QuoteService value = (QuoteService) repository.quoteService.getValue();
                    Integer integer = 20;
                    // Passes the symbol, the default locale's string form and its language, the
                    // count 20, Boolean.FALSE and 1 to the service.
                    retrofit2.Call call = value.getMobileNews(symbol, Locale.getDefault().toString(), Locale.getDefault().getLanguage(), integer, Boolean.FALSE, 1);
                    FailureToNull failure = new FailureToNull((Function1) updater);
                    // enqueue runs the request asynchronously through Retrofit. It gets the
                    // updater for success, the same updater wrapped in FailureToNull for failure,
                    // NewsResultExtractor and the repository.
                    call.enqueue(new QuoteApiCallback((Function1) updater, (Function1) NewsResultExtractor.INSTANCE, repository, failure));
                    AnalyticsLogger logger = activityContext.eventLogger;
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", symbol);
                    // Logged once per symbol change, right after the request is queued.
                    logger.logEventWithParams(bundle, "onLoadMobileNews");
                }
            }
        }
    }
}
