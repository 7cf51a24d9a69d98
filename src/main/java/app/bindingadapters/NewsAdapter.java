/*
 * Feeds a RecyclerView whose first row is a detail header for the quote in curr, followed by one
 * row per entry in items (news, video, placeholder or ad). getItemViewType gives each position a
 * code, onCreateViewHolder inflates the layout for that code, and onBindViewHolder fills it. Rows
 * after the header read items at position minus one. While curr is null the header is left as it
 * was. When the header's symbol changes, it resets scroll positions and asks the view model for
 * new history and recommendations.
 */
package app.bindingadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ads.TouchGestureHandler;
import ads.MainScreenState;
import ads.NativeAdBinder;
import ads.NativeAdViewHolder;
import androidx.databinding.DataBindingUtil;
import app.chart.helpers.VideoNewsViewHolder;
import app.chart.helpers.NewsViewHolder;
import app.chart.helpers.PlaceholderViewHolder;
import app.chart.helpers.DetailHeaderViewHolder;
import app.chart.helpers.RecommendedObserver;
import app.databinding.DetailBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NewsCardBindingBase;
import app.databinding.NewsItemBindingBase;
import app.databinding.ValueBinding;

import com.zentelio.R;
import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.MobileNews;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.PriceKt;
import com.zentelio.ymodels.Quote;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import summary.QuoteValueBinder;
import trading.TradingHoursHelper;

public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainScreenState activityContext;
    public final QuoteClickHandler listener;
    public final SymbolSelectListener onAddQuote;
    /**
     * Holds Item entries only; the header is not stored here, so an entry's index is its adapter
     * position minus one.
     */
    public final ArrayList items;
    /**
     * Quote drawn in the header row; callers set it and then call refresh.
     */
    public Quote curr;

    public NewsAdapter(MainScreenState context, QuoteClickHandler handler, SymbolSelectListener addListener) {
        this.activityContext = context;
        this.listener = handler;
        this.onAddQuote = addListener;
        this.items = new ArrayList<>();
    }

    /** Redraws every row after the items changed. */
    public final void refresh() {
        // All rows are rebound, including the header, so a new curr is picked up as well.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Adds one row for the header at position 0, so an empty list still yields one row.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        if (i == 0) {
            return 0;
        }
        // getOrNull gives null past the end of the list, and null falls through to code 1, the
        // same as a NewsItem.
        Item item = (Item) CollectionsKt.getOrNull(this.items, i - 1);
        // Codes are 0 header, 1 news, 2 video, 3 placeholder and 4 ad; onCreateViewHolder must
        // switch on the same codes.
        return item instanceof Item.AdItem ? 4 : item instanceof Item.PlaceholderItem ? 3 : item instanceof Item.VideoItem ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MobileNews news2 = null;
        String imageUrl = null;
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            // Position 1 maps to index 0; a missing entry binds null news and a null URL.
            Item item = (Item) CollectionsKt.getOrNull(this.items, position - 1);
            news2 = null;
            if (item != null) {
                news2 = ((Item.NewsItem) item).news;
            }
            newsViewHolder.binding.setNews(news2);
            ImageView imageView = newsViewHolder.binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            if (news2 != null) {
                imageUrl = news2.getSquareImageUrl();
            }
            // A null or empty URL hides the image and its parent view; otherwise a spinner shows
            // while the image loads.
            ViewBindings.loadImage(imageView, imageUrl);
            return;
        }
        if (holder instanceof VideoNewsViewHolder) {
            VideoNewsViewHolder videoViewHolder = (VideoNewsViewHolder) holder;
            Item item2 = (Item) CollectionsKt.getOrNull(this.items, position - 1);
            news2 = null;
            if (item2 != null) {
                news2 = ((Item.VideoItem) item2).news;
            }
            videoViewHolder.binding.setNews(news2);
            return;
        }
        if (holder instanceof DetailHeaderViewHolder) {
            DetailHeaderViewHolder detailHeaderViewHolder = (DetailHeaderViewHolder) holder;
            Quote quote = this.curr;
            // With no quote yet, the header keeps whatever it showed before.
            if (quote == null) return;
            DetailBinding detailBinding = ((DetailHeaderViewHolder) holder).binding;
            // Read before setQuote below, so previousQuote is the previously shown quote. The
            // symbol-change check depends on this.
            Quote previousQuote = detailBinding.quote;
            // While the chart is long-pressed the header is not rebound at all, so the values
            // under the finger stay put.
            if (detailHeaderViewHolder.chartController.state != TouchGestureHandler.GestureState.LongPressed) {
                // Eleven tiles in fixed order; the last three slots are filled below because they
                // need a fallback or their own formatting.
                SummaryItem[] summaryItems = {new SummaryItem(PriceKt.format(quote.getRegularMarketOpen()), R.string.Open), new SummaryItem(PriceKt.format(quote.getRegularMarketDayHigh()), R.string.High), new SummaryItem(PriceKt.format(quote.getRegularMarketDayLow()), R.string.Low), new SummaryItem(PriceKt.format(quote.getRegularMarketVolume()), R.string.Volume), new SummaryItem(PriceKt.format(quote.getForwardPE()), R.string.PE), new SummaryItem(PriceKt.format(quote.getMarketCap()), R.string.market_cap), new SummaryItem(PriceKt.format(quote.getFiftyTwoWeekHigh()), R.string.high_52w), new SummaryItem(PriceKt.format(quote.getFiftyTwoWeekLow()), R.string.low_52w), null, null, null};
                Price averageDailyVolume3Month = quote.getAverageDailyVolume3Month();
                // Average volume falls back from the three-month figure to the day figure, then to
                // the month figure; if all are null, format receives null.
                if (averageDailyVolume3Month == null) {
                    averageDailyVolume3Month = quote.getAverageDailyVolumeDay();
                    if (averageDailyVolume3Month == null) averageDailyVolume3Month = quote.getAverageDailyVolumeMonth();
                }
                summaryItems[8] = new SummaryItem(PriceKt.format(averageDailyVolume3Month), R.string.Average);
                Price trailingAnnualDividendYield = quote.getTrailingAnnualDividendYield();
                // A numeric yield is shown as a percent with two decimals, e.g. 0.0234 becomes
                // 2.34%; otherwise the Price's own formatting is used.
                Number f = PriceKt.getFloat(trailingAnnualDividendYield);
                summaryItems[9] = new SummaryItem(f != null ? String.format("%.2f%%", Arrays.copyOf(new Object[]{Float.valueOf(f.floatValue() * 100.0F)}, 1)) : PriceKt.format(trailingAnnualDividendYield), R.string.Yield);
                summaryItems[10] = new SummaryItem(PriceKt.format(quote.getEpsTrailingTwelveMonths()), R.string.EPS);
                List<SummaryItem> summaryList = CollectionsKt.listOf(summaryItems);
                // The tile list goes through the header adapter's list differ, which compares it
                // with the list submitted before.
                detailHeaderViewHolder.headerAdapter.listDiffer.submitList(summaryList);
                detailBinding.setQuote(quote);
                HistoryData historyData = detailHeaderViewHolder.historyData;
                ValueBinding valueBinding = detailBinding.regularContainer;
                // The live price container is rebound only when no history has loaded yet or that
                // history says the market is open.
                if (historyData == null || TradingHoursHelper.isMarketOpen(historyData)) {
                    Intrinsics.checkNotNullExpressionValue(valueBinding, "regularContainer");
                    QuoteValueBinder.bindQuote(valueBinding, quote);
                }
                Context context = detailBinding.getRoot().getContext();
                // The regular price is labelled "at close" only when an after-hours price exists;
                // the stats label shows after-hours, else pre-market, else nothing.
                valueBinding.setLabel(quote.getHasPostPrice() ? context.getString(R.string.detail_at_close) : "");
                detailBinding.statsBinding.setLabel(quote.getHasPostPrice() ? context.getString(R.string.detail_after_hour) : quote.getHasPrePrice() ? context.getString(R.string.detail_pre_market) : "");
                View view = detailBinding.cardView;
                // Opacity is set back to full on each bind.
                view.setAlpha(1.0F);
                MainScreenState mainScreenState = detailHeaderViewHolder.host;
                MainViewModel viewModel = mainScreenState.viewModel;

                String symbol = quote.getSymbol();
                // The card shows only for symbols that are not yet in the view model's symbol
                // list.
                boolean inWatchlist = viewModel.getSymbols().contains(symbol);
                if (!inWatchlist) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                // The rest runs only when the symbol differs from the one bound before this call,
                // so rebinding the same quote keeps scroll positions, recommendations and chart
                // range.
                if (!Intrinsics.areEqual(quote.getSymbol(), previousQuote != null ? previousQuote.getSymbol() : null)) {
                    Price earningsTimestampStart = quote.getEarningsTimestampStart();
                    String raw = earningsTimestampStart != null ? earningsTimestampStart.getRaw() : null;
                    // The raw value is in seconds, and times 1000 gives milliseconds; a missing
                    // value gives 0, which is in the past and hides the text.
                    long longValue = (raw != null ? Long.parseLong(raw) : 0L) * 1000;
                    long untilEarnings = longValue - System.currentTimeMillis();
                    // earnings are shown only within the next seven days
                    boolean showEarnings = untilEarnings > 0 && untilEarnings < 604800000L;
                    TextView earningText = detailBinding.earningText;
                    Intrinsics.checkNotNullExpressionValue(earningText, "earningText");
                    earningText.setVisibility(showEarnings ? View.VISIBLE : View.GONE);
                    if (showEarnings) {
                        // PrettyTime words the date relative to now in the device locale.
                        PrettyTime prettyTime = new PrettyTime(Locale.getDefault());
                        earningText.setText(mainScreenState.activity.getString(R.string.detail_earnings) + ": " + prettyTime.format(new Date(longValue)));
                    }
                    detailBinding.recyclerView.scrollToPosition(0);
                    detailBinding.listView.scrollToPosition(0);
                    detailBinding.recommendedList.scrollToPosition(0);
                    // Old recommendations are cleared at once; fetchRecommendedSymbols below
                    // refills them through RecommendedObserver.
                    detailHeaderViewHolder.updateRecommended(EmptyList.INSTANCE);
                    String str = previousQuote != null ? previousQuote.getSymbol() : null;

                    // The old range is read before selectedRange is forced to 1d, and both are
                    // passed to observeHistory.
                    String str2 = detailHeaderViewHolder.selectedRange;

                    // After setQuote above this holds the new quote, so s is the new symbol while
                    // str is the previous one.
                    Quote shownQuote = detailBinding.quote;
                    if (shownQuote != null) {
                        String s = shownQuote.getSymbol();
                        if (s != null) {
                            detailHeaderViewHolder.selectedRange = "1d";
                            viewModel.observeHistory(s, str, mainScreenState.host, detailHeaderViewHolder, "1d", str2);
                        }
                    }
                    viewModel.fetchRecommendedSymbols(CollectionsKt.listOf(quote.getSymbol()), new RecommendedObserver(detailHeaderViewHolder));
                }
                return;
            }
            return;
        }

        if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;
            Item item3 = (Item) CollectionsKt.getOrNull(this.items, position - 1);
            if (item3 != null) {
                Item.AdItem adItem = (Item.AdItem) item3;
            }
            NativeAdBinder.bind(adViewHolder.binding, null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        MainScreenState mainScreenState = this.activityContext;
        // Codes come from getItemViewType; 0, and any code not listed, falls to the default case
        // and builds the header.
        switch (i) {
            case 1:
                NewsItemBindingBase newsItemBinding = (NewsItemBindingBase) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.news_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(newsItemBinding, "inflate(...)");
                return new NewsViewHolder(newsItemBinding, mainScreenState);
            case 2:
                ViewDataBinding videoBinding = DataBindingUtil.inflate(layoutInflaterFrom, R.layout.video_news_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(videoBinding, "inflate(...)");
                return new VideoNewsViewHolder((NewsCardBindingBase) videoBinding, mainScreenState);
            case 3:
                ViewDataBinding placeholderBinding = DataBindingUtil.inflate(layoutInflaterFrom, R.layout.news_item_placeholder, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(placeholderBinding, "inflate(...)");
                return new PlaceholderViewHolder(placeholderBinding.getRoot());
            case 4:
                ViewDataBinding adBinding = DataBindingUtil.inflate(layoutInflaterFrom, R.layout.ads_item_admob, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(adBinding, "inflate(...)");
                return new NativeAdViewHolder((NativeAdBinding) adBinding);
            default:
                ViewDataBinding headerBinding = DataBindingUtil.inflate(layoutInflaterFrom, R.layout.detail_header, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
                // Only the header holder receives the click and add-symbol listeners.
                return new DetailHeaderViewHolder((DetailBinding) headerBinding, mainScreenState, this.listener, this.onAddQuote);
        }
    }


    /**
     * Entry types stored in items; getItemViewType picks a row layout by subclass.
     */
    public abstract static class Item {

        public static final class AdItem extends Item {
        }

        public static final class NewsItem extends Item {
            public final MobileNews news;

            public NewsItem(MobileNews news) {
                this.news = news;
            }
        }

        public static final class PlaceholderItem extends Item {
            /**
             * A single shared instance, since placeholder rows carry no data.
             */
            public static final PlaceholderItem INSTANCE = new PlaceholderItem();
        }

        public static final class VideoItem extends Item {
            public final MobileNews news;

            public VideoItem(MobileNews news) {
                this.news = news;
            }
        }
    }
}
