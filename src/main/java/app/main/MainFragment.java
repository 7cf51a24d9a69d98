/*
 * Runs the main screen. onCreateView inflates the fragment_main binding; onViewCreated wires the
 * bottom sheet, app bar, percent preference, watch list, marquee, search results and detail
 * presenter; onResume and onPause start and stop quote refreshes. The view model and the screen
 * state are created on first request and shared by the adapters and controllers built here. A
 * symbol tapped in the watch list or the search results goes through onSymbolSelected, which moves
 * the presenter's quote observer to that symbol and expands the detail sheet, while the watch
 * list's differ pushes each new list to the marquee.
 */
package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zentelio.R;
import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.viewmodel.MainViewModelFactory;

import java.lang.ref.WeakReference;
import java.util.List;

import adapters.SearchAdapter;
import ads.MainScreenState;
import ads.MarqueeScroller;
import app.bindingadapters.AddSymbolAction;
import app.bindingadapters.MarqueeAdapter;
import app.chart.helpers.QuoteDetailsPresenter;
import app.bindingadapters.StockAdapter;
import app.chart.helpers.AppBarController;
import app.databinding.FragmentMainBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import prefs.NotificationPrefs;

/**
 * The main screen (fragment_main): the app bar with its search, the watch list, the search results
 * and the detail sheet.
 */
public final class MainFragment extends Fragment {
    /**
     * The hidden WebView that loads the cookie page (stocks.quotes.WebTokenManager), kept while the
     * screen shows it.
     */
    public static WeakReference<WebView> webViewReference;

    /**
     * Assigned in onCreateView and read by the later callbacks without a null check.
     */
    public FragmentMainBinding binding;
    /** The app bar's last vertical offset (AppBarOffsetListener). */
    public int selectedPosition;
    public AppBarController appBarController;
    /** The marquee's auto-scroll, made once its LayoutManager is set (fragment_main sets it). */
    public MarqueeScroller marqueeScroller;
    /**
     * Lazy because getState calls requireActivity, which throws while the fragment is not
     * attached, as it is during field initialisation.
     */
    public final Lazy<MarqueeAdapter> marqueeAdapter = LazyKt.lazy(() -> new MarqueeAdapter(getState()));
    public final Lazy<SearchAdapter> searchAdapter =
            LazyKt.lazy(() -> new SearchAdapter(getState(), this::onSymbolSelected));
    private MainViewModel viewModel;
    private MainScreenState state;
    private StockAdapter watchlistAdapter;
    private BottomSheetBehavior<View> bottomSheet;
    QuoteDetailsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        webViewReference = new WeakReference<>(binding.webView);
        // BottomSheetBehavior.from throws unless the detail layout's root has a
        // BottomSheetBehavior in its layout params.
        bottomSheet = BottomSheetBehavior.from(binding.detailView.getRoot());
        bottomSheet.addBottomSheetCallback(new BottomSheetCallback(this));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        // Percent or price on the change badges, as last chosen; each change is saved.
        getViewModel().showPercent.setValue(NotificationPrefs.getPreferences(activity)
                .getBoolean("user_preference_is_percentage", true));
        // Observed with the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        getViewModel().showPercent.observe(getViewLifecycleOwner(), new PercentagePrefObserver(this)::invoke);

        watchlistAdapter = new StockAdapter(this::onSymbolSelected, getState());
        binding.watchlistView.setAdapter(watchlistAdapter);
        watchlistAdapter.touchHelper.attachToRecyclerView(binding.watchlistView);
        // The presenter's add callback puts the symbol into the watch list through the adapter's
        // applyChange.
        presenter = new QuoteDetailsPresenter(binding.detailView, getState(),
                symbol -> watchlistAdapter.applyChange(new AddSymbolAction(symbol)));
        // The marquee shows the watch list as it changes.
        binding.recyclerView.setAdapter(marqueeAdapter.getValue());
        marqueeScroller = new MarqueeScroller(binding.recyclerView);
        MarqueeListObserver marquee = new MarqueeListObserver(this);
        // Only the current list is passed on; the previous one is ignored.
        watchlistAdapter.differ.addListListener((previous, current) -> marquee.invoke(current));
        List<String> symbols = NotificationPrefs.getWatchList(activity);
        // The saved watch list goes to the view model first and then to the adapter.
        getViewModel().saveSymbols(activity, symbols);
        watchlistAdapter.updateSymbols(symbols, false);

        binding.searchResults.setAdapter(searchAdapter.getValue());
        appBarController = new AppBarController(getState(), binding.appBarView, binding.searchView,
                binding.searchResults, new SearchCallbacks(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Quotes are refreshed while the watch list shows.
        getViewModel().startRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startRefresh in onResume, so refreshing runs only between resume and pause.
        getViewModel().stopRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later readers of the static get null instead of a reference into the
        // destroyed view.
        webViewReference = null;
    }

    /** Opens the detail sheet for a symbol tapped in the watch list or the search results. */
    private void onSymbolSelected(String symbol) {
        // recommendedSymbol is the symbol now shown. Its observer is removed before the new
        // symbol's is added, so only one is attached through this path.
        String shown = presenter.recommendedSymbol;
        if (shown != null) {
            getViewModel().removeQuoteObserver(shown, presenter);
        }
        presenter.recommendedSymbol = symbol;
        getViewModel().observeQuote(symbol, requireActivity(), presenter, true);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public BottomSheetBehavior<View> getBottomSheet() {
        return bottomSheet;
    }

    public MainScreenState getState() {
        // Built once on first use from the activity and the view model; calling it before attach
        // throws from requireActivity.
        if (state == null) {
            state = new MainScreenState(requireActivity(), getViewModel());
        }
        return state;
    }

    public MainViewModel getViewModel() {
        if (viewModel == null) {
            // Scoped to the activity, so the instance is shared with anything else using that
            // activity's store; the factory is used only when none exists yet.
            viewModel = new ViewModelProvider(requireActivity(), new MainViewModelFactory(requireContext()))
                    .get(MainViewModel.class);
        }
        return viewModel;
    }

    /** The watch list's adapter. */
    public StockAdapter getWatchlistAdapter() {
        return watchlistAdapter;
    }
}
