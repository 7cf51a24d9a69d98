/*
 * Shows the options of one symbol in tabbed pages. E reads the symbol from the EXTRA_SYMBOL
 * argument, and onCreateView inflates fragment_options_main into binding. P then gives the symbol
 * to the activity-scoped OptionsViewModel, starts the options load and a chart request, and wires
 * the pager, tabs, buttons and three LiveData observers. P reads binding from onCreateView and the
 * symbol from E, and does nothing while the symbol is null.
 */
package app.options;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import ads.AnalyticsLogger;
import app.databinding.TabsBinding;
import kotlin.jvm.internal.Reflection;
import listeners.ActionClickListener;
import quotes.QuotesApi;
import quotes.RetrofitHelper;
import v4.TabConfigurator;
import viewmodel.ErrorHandler;
import viewmodel.OptionsCallback;
import viewmodel.OptionsViewModel;

public final class OptionsMainFragment extends Fragment {
    public static final int DEFAULT_TAB_INDEX;
    public TabsBinding binding;
    public String symbol;
    /**
     * Resolved on the first getViewModel call. Store, extras and factory all come from the host
     * activity, so that call needs the fragment attached and returns the activity's instance.
     */
    public final ViewModelLazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(OptionsViewModel.class), new ViewModelStoreProducer(this),
            new CreationExtrasProducer(this), new FactoryProducer(this));
    public final AnalyticsLogger logger;

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    /**
     * When p() returns null, logger stays null and P falls back to a logger made from the view's
     * context.
     */
    public OptionsMainFragment() {
        Context context = p();
        logger = context != null ? new AnalyticsLogger(context) : null;
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        // symbol stays null when w holds no bundle or no EXTRA_SYMBOL string, and then P skips all
        // setup.
        BaseBundle arguments = this.w;
        symbol = arguments != null ? arguments.getString("EXTRA_SYMBOL") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        TabsBinding inflated = (TabsBinding) ViewDataBinding.inflateInternal(inflater,
                com.zentelio.R.layout.fragment_options_main, group, false, null);
        binding = inflated;
        View root = inflated.u_3;
        return root;
    }

    @Override
    public final void P(View view) {
        String symbol = this.symbol;
        // Without a symbol nothing is loaded or wired: pager, tabs and buttons stay inert and no
        // onLoadOptions event is logged.
        if (symbol == null) {
            return;
        }
        OptionsViewModel viewModel = getViewModel();
        // The symbol is set first because the chart request below reads viewModel.symbol, and
        // loadOptions gets the view model with it already set.
        viewModel.symbol = symbol;
        OptionsViewModel.loadOptions(viewModel, null, 3);
        OptionsCallback callback = new OptionsCallback(viewModel);
        // Requests the symbol's chart with the "1d" and "1y" arguments from the query2 host;
        // OptionsCallback is built around the same view model.
        RetrofitHelper.enqueue(QuotesApi.DefaultImpls.getChart(
                RetrofitHelper.getClient("https://query2.finance.yahoo.com/").create(QuotesApi.class),
                viewModel.symbol, "1d", "1y", null, 489), callback, ErrorHandler.INSTANCE);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = this.d0;
        OptionsPagerAdapter adapter = new OptionsPagerAdapter(childFragmentManager, lifecycle);
        LiveData optionData = getViewModel().optionData;
        c1_2 optionDataOwner = s();
        ExpirationDatesUpdater datesUpdater = new ExpirationDatesUpdater(adapter);
        // Each LiveData is observed with the owner s() returns, through a wrapper around its own
        // updater. ExpirationDatesUpdater holds the pager adapter, and the call/put and buy/sell
        // updaters hold this fragment.
        optionData.observe(optionDataOwner, new ObserverWrapper(datesUpdater));
        LiveData isCall = getViewModel().isCall;
        c1_2 isCallOwner = s();
        CallPutLabelUpdater callPutUpdater = new CallPutLabelUpdater(this);
        isCall.observe(isCallOwner, new ObserverWrapper(callPutUpdater));
        LiveData isBuy = getViewModel().isBuy;
        c1_2 isBuyOwner = s();
        BuySellLabelUpdater buySellUpdater = new BuySellLabelUpdater(this);
        isBuy.observe(isBuyOwner, new ObserverWrapper(buySellUpdater));
        // The adapter must be on the pager before the tab linking below, which throws
        // IllegalStateException when pager.getAdapter() returns null.
        binding.viewPager.setAdapter(adapter);
        PageChangeListener pageChangeListener = new PageChangeListener();
        binding.viewPager.t.a.add(pageChangeListener);
        binding.tabLayout.setSelectedTabIndicatorColor(-7829368);
        com.google.android.material.datepicker.r_2 callPutClickListener =
                new com.google.android.material.datepicker.r_2(1, this);
        binding.callPutButton.setOnClickListener(callPutClickListener);
        ActionClickListener buySellClickListener = new ActionClickListener(1, this);
        binding.buySellButton.setOnClickListener(buySellClickListener);

        // Link the tab layout with the pager so that tabs and pages follow each other
        TabConfigurator tabConfigurator = new TabConfigurator(this);
        TabLayout layout = binding.tabLayout;
        ViewPager2 pager = binding.viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(layout, pager, tabConfigurator);
        // These lines attach the mediator by hand. They throw if mediator.e is already set or the
        // pager has no adapter, then set e, so running them twice on one mediator throws instead
        // of adding a second set of listeners.
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.d = pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageCallback =
                new TabLayoutMediator.TabLayoutOnPageChangeCallback(layout);
        pager.t.a.add(pageCallback);
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabListener =
                new TabLayoutMediator.ViewPagerOnTabSelectedListener(pager, true);
        ArrayList<TabLayout.c_2> selectedListeners = layout.f0_3;
        // The tab listener is added only when no equal one is in the list yet, so a tab selection
        // is not passed to the pager twice.
        if (!selectedListeners.contains(tabListener)) {
            selectedListeners.add(tabListener);
        }
        TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
        mediator.d.a.registerObserver(adapterObserver);
        mediator.a();
        layout.k(pager.getCurrentItem(), 0.0F, true, true, true);

        // The logger is null when no context was available at construction, so every use checks
        // it, and one is made from the view's context then.
        AnalyticsLogger logger = this.logger != null ? this.logger : new AnalyticsLogger(view.getContext());
        if (logger != null) {
            logger.logEvent(null, "onLoadOptions");
        }
    }

    /**
     * Each call goes through the lazy delegate, which creates or fetches the view model only on
     * the first call.
     */
    public final OptionsViewModel getViewModel() {
        return (OptionsViewModel) viewModel$delegate.getValue();
    }

    public static final class Companion {}
}
