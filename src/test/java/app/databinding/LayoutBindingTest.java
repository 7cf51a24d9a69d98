/*
 * Inflates each app layout through DataBindingUtil under AppTheme and checks it gives exactly the
 * expected binding class, that the binding is registered on its root view, and that pending
 * bindings run without throwing. A second test inflates three layouts with includes and checks
 * that the included bindings and their views are reachable through the outer binding's fields with
 * the expected ids.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zentelio.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    /**
     * Each row pairs a layout with the exact class expected; the check uses getClass(), so a
     * subclass or parent type listed here would fail.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_main, FragmentContainerBindingImpl.class},
        {R.layout.ads_item_admob, NativeAdBindingImpl.class},
        {R.layout.app_bar_view, ListHeaderBindingImpl.class},
        {R.layout.detail_header, StockDetailBindingImpl.class},
        {R.layout.detail_layout, DetailSheetBindingImpl.class},
        {R.layout.fragment_main, FragmentMainBindingImpl.class},
        {R.layout.fragment_options, RecyclerBindingImpl.class},
        {R.layout.fragment_options_main, TabsBindingImpl.class},
        {R.layout.fragment_web, WebDialogBinding.class},
        {R.layout.marquee_item, MarqueeItemBindingImpl.class},
        {R.layout.news_item, NewsItemBinding.class},
        {R.layout.news_item_placeholder, NewsItemPlaceholderBindingImpl.class},
        {R.layout.option_item, OptionBinding.class},
        {R.layout.option_price_item, OptionItemBindingImpl.class},
        {R.layout.option_tab_item, TextViewBindingImpl.class},
        {R.layout.period_item, CardTitleBindingImpl.class},
        {R.layout.price_container, ValueBindingImpl.class},
        {R.layout.recommend_item, RecommendedQuoteBindingImpl.class},
        {R.layout.search_header, SingleTextBindingImpl.class},
        {R.layout.search_item, SearchItemBindingImpl.class},
        {R.layout.search_item_placeholder, ShimmerBindingImpl.class},
        {R.layout.search_view, SearchViewBindingImpl.class},
        {R.layout.stock_item, StockCardBinding.class},
        {R.layout.summary_item, SummaryItemBindingImpl.class},
        {R.layout.video_news_item, NewsCardBinding.class},
    };

    @Test
    public void everyLayoutInflatesIntoItsBinding() {
        // Wrapping the application in AppTheme lets theme attributes the layouts reference
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Object[] layout : LAYOUTS) {
            // A fresh FrameLayout parent with attachToRoot false lets the root get layout params
            // without being attached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], new FrameLayout(context), false);
            // The resource entry name labels each assertion, so a failure names the layout.
            String name = context.getResources().getResourceEntryName((Integer) layout[0]);
            assertNotNull(name, binding);
            assertEquals(name, layout[1], binding.getClass());
            // getBinding on the root must return this same binding, showing it was registered on
            // that view.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Runs binding expressions at once with every variable unset, so an expression that
            // throws on defaults fails the test here.
            binding.executePendingBindings();
        }
    }

    @Test
    public void includedLayoutsBindToTheirSlots() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        // No parent is needed, since only the wiring of fields is checked.
        FragmentMainBinding main = DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false);
        // Included layouts with ids become fields of the outer binding; checking inner view ids
        // shows the right layout sits in each slot.
        assertEquals(R.id.title, main.appBarView.titleView.getId());
        assertEquals(R.id.edit_text, main.searchView.queryEditText.getId());
        assertEquals(R.id.detail_symbol, main.detailView.symbolView.getId());
        assertEquals(R.id.detail_name, main.detailView.nameView.getId());
        assertEquals(R.id.marquee, main.recyclerView.getId());
        assertEquals(R.id.recycler_view, main.watchlistView.getId());
        assertEquals(R.id.search_results, main.searchResults.getId());
        // BottomSheetBehavior.from throws unless the view's layout params carry that behavior, so
        // this checks the detail sheet's root is set up as a bottom sheet.
        assertNotNull(BottomSheetBehavior.from(main.detailView.getRoot()));

        // detail_header nests the stats and native ad layouts; the ad's views are reached two
        // bindings deep.
        DetailBinding detail = DataBindingUtil.inflate(inflater, R.layout.detail_header, null, false);
        assertNotNull(detail.regularContainer);
        assertNotNull(detail.statsBinding);
        assertEquals(R.id.title, detail.nativeAdLayout.title.getId());
        assertEquals(R.id.source_view, detail.nativeAdLayout.sourceView.getId());
        assertEquals(R.id.call_to_action, detail.nativeAdLayout.callToActionView.getId());

        // The option tabs' two toggles are checked by id only.
        TabsBinding tabs = DataBindingUtil.inflate(inflater, R.layout.fragment_options_main, null, false);
        assertEquals(R.id.call_toggle, tabs.callView.getId());
        assertEquals(R.id.buy_toggle, tabs.buyView.getId());
    }
}
