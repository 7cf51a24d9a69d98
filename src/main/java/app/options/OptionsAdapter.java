/*
 * Supplies the rows of the options list: regular option rows through OptionViewHolder and a
 * current-price row through PriceViewHolder, chosen by each Option's isPrice flag. OptionsFragment
 * fills the options list from outside by clearing it, refilling it and calling
 * notifyDataSetChanged. Binding a regular row reads the shared view model for the quote, the
 * calls/puts switch and the display mode, then writes strike, distance, price and value texts into
 * the binding. Each regular row gets a long-click listener that adds the contract to the watch
 * list and a click listener that switches the display mode.
 */
package app.options;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OptionBindingBase;
import app.databinding.OptionItemBinding;

import collections.CollectionUtils;

import com.zentelio.R;
import com.zentelio.ymodels.Option;
import com.zentelio.ymodels.OptionData;
import com.zentelio.ymodels.OptionQuote;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinsupport.Checks;

import viewmodels.OptionsViewModel;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of Option rows; OptionsFragment.updateOptionList replaces its contents in place and
     * then calls notifyDataSetChanged.
     */
    public final ArrayList options = new ArrayList();
    public final OptionsViewModel viewModel;

    public OptionsAdapter(OptionsViewModel viewModel) {
        Checks.checkParameter("viewModel", viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    // view type 1 is the current-price row, 0 a regular option row
    @Override
    public final int getItemViewType(int position) {
        // getOrNull keeps an out-of-range position from throwing; such a position, like a null
        // entry or a non-price option, maps to type 0.
        Option option = (Option) CollectionUtils.getOrNull(position, this.options);
        return (option == null || !option.isPrice()) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder type, and onCreateViewHolder builds a PriceViewHolder for
        // type 1, so a price option reaches the second branch.
        boolean isOptionHolder = holder instanceof OptionViewHolder;
        ArrayList options = this.options;
        if (isOptionHolder) {
            OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
            Option option = (Option) options.get(position);
            Checks.checkParameter("option", option);
            OptionBindingBase binding = optionViewHolder.binding;
            Checks.checkParameter("binding", binding);
            OptionsViewModel viewModel = optionViewHolder.viewModel;
            Checks.checkParameter("viewModel", viewModel);
            binding.setOption(option);
            // A new long-click listener is made on each bind because it captures this row's
            // option; a recycled view would otherwise add the previous option's contract.
            WatchListLongClickListener longClickListener = new WatchListLongClickListener(binding, option);
            binding.u_3.setOnLongClickListener(longClickListener);
            Double strike = option.getStrike();
            // All texts below need a strike, loaded option data, its quote and a market price; if
            // any of these is null, none of the texts below is written on this bind.
            if (strike != null) {
                double strikeValue = strike;
                OptionData data = viewModel.optionData.getValue();
                if (data != null) {
                    OptionQuote quote = data.getQuote();
                    if (quote != null) {
                        Double regularMarketPrice = quote.getRegularMarketPrice();
                        if (regularMarketPrice != null) {
                            double marketPrice = regularMarketPrice;
                            // The title reads "Put" only when showCalls is exactly FALSE, so a
                            // null value shows calls, matching updateOptionList; strike 150.0 on
                            // the calls side gives "Call 150.0".
                            String title = new StringBuilder()
                                    .append(!Checks.areEqual(viewModel.showCalls.getValue(), Boolean.FALSE) ? "Call" : "Put")
                                    .append(' ').append(strikeValue).toString();
                            binding.strikeText.setText(title);
                            // Distance is strike minus market price, with its percent of the
                            // market price: strike 150 at market 140 gives "10.00 (7.14%)"; a
                            // market price of 0 makes the percent Infinity or NaN.
                            double distance = strikeValue - marketPrice;
                            double percentFactor = 100;
                            String distanceText = String.format("%.2f (%.2f%%)",
                                    Arrays.copyOf(new Object[]{Double.valueOf(distance), Double.valueOf(distance / marketPrice * percentFactor)}, 2));
                            Checks.checkExpression("format(format, *args)", distanceText);
                            binding.distanceText.setText(distanceText);
                            LiveData displayMode = viewModel.displayMode;
                            OptionsViewModel.DisplayMode mode = (OptionsViewModel.DisplayMode) displayMode.getValue();
                            String valueText;
                            // A missing time value counts as 0, and its percent is taken against
                            // the strike, so time value 3.0 at strike 150 reads "time value:3.00
                            // (2.00%)".
                            if (mode == OptionsViewModel.DisplayMode.TIME_VALUE) {
                                Double timeValue = option.getTimeValue();
                                double timeValueAmount = timeValue != null ? timeValue : 0.0;
                                valueText = String.format("time value:%.2f (%.2f%%)",
                                        Arrays.copyOf(new Object[]{Double.valueOf(timeValueAmount),
                                                Double.valueOf(timeValueAmount / strikeValue * percentFactor)}, 2));
                                Checks.checkExpression("format(format, *args)", valueText);
                            } else if (mode == OptionsViewModel.DisplayMode.EXPECTATION) {
                                Object[] args = new Object[1];
                                Number expectation = option.getExpectation();
                                // Expectation is scaled by the market price here; a null
                                // expectation passes a null argument, which %.2f prints as "null".
                                args[0] = expectation != null ? Double.valueOf(expectation.doubleValue() * marketPrice) : null;
                                valueText = String.format("expectation:%.2f", Arrays.copyOf(args, 1));
                                Checks.checkExpression("format(format, *args)", valueText);
                            } else {
                                // A null or any other display mode leaves this text empty.
                                valueText = "";
                            }
                            // The mode is read again for the detail text; both reads come from the
                            // same LiveData during one bind.
                            OptionsViewModel.DisplayMode detailMode = (OptionsViewModel.DisplayMode) displayMode.getValue();
                            String detailText;
                            if (detailMode == OptionsViewModel.DisplayMode.TIME_VALUE) {
                                Double timeValue = option.getTimeValue();
                                double timeValueAmount = timeValue != null ? timeValue : 0.0;
                                Object[] args = new Object[2];
                                args[0] = timeValueAmount;
                                double timeValueRatio = timeValueAmount / strikeValue;
                                args[1] = timeValueRatio * percentFactor;
                                Checks.checkExpression("format(format, *args)",
                                        String.format("time value:%.2f (%.2f%%)", Arrays.copyOf(args, 2)));
                                // Per-day figures divide the time value and its strike ratio by
                                // the days to expiration, which counts today: 3.0 at strike 150
                                // with 10 days gives "per day:0.30 (0.20%)"; when the helper
                                // returns 0 the results format as Infinity or NaN.
                                int days = ExpirationUtils.daysToExpiration(option.getExpiration());
                                Object[] perDayArgs = new Object[2];
                                double daysValue = days;
                                perDayArgs[0] = timeValueAmount / daysValue;
                                perDayArgs[1] = timeValueRatio / daysValue * percentFactor;
                                detailText = String.format("per day:%.2f (%.2f%%)", Arrays.copyOf(perDayArgs, 2));
                                Checks.checkExpression("format(format, *args)", detailText);
                            } else if (detailMode == OptionsViewModel.DisplayMode.EXPECTATION) {
                                Object[] args = new Object[1];
                                Number expectation = option.getExpectation();
                                args[0] = expectation != null ? Double.valueOf(expectation.doubleValue() * percentFactor) : null;
                                detailText = String.format("%.2f%%", Arrays.copyOf(args, 1));
                                Checks.checkExpression("format(format, *args)", detailText);
                            } else {
                                detailText = "";
                            }
                            // A missing ask or bid falls back to 0.0, but both appear in the text
                            // only when getHasValidAskBid is true.
                            Double ask = option.getAsk();
                            double askValue = ask != null ? ask.doubleValue() : 0.0;
                            Double bid = option.getBid();
                            double bidValue = 0.0;
                            if (bid != null) {
                                bidValue = bid;
                            }
                            String priceText;
                            if (option.getHasValidAskBid()) {
                                // With valid quotes the text is price, percent change, then ask /
                                // bid, for example "2.50 (4.00%) 2.60 / 2.40"; otherwise only
                                // price and percent change are shown.
                                priceText = String.format("%.2f (%.2f%%) %.2f / %.2f",
                                        Arrays.copyOf(new Object[]{Double.valueOf(option.getPrice()),
                                                option.getPercentChange(), Double.valueOf(askValue), Double.valueOf(bidValue)}, 4));
                            } else {
                                priceText = String.format("%.2f (%.2f%%)",
                                        Arrays.copyOf(new Object[]{Double.valueOf(option.getPrice()),
                                                option.getPercentChange()}, 2));
                            }
                            Checks.checkExpression("format(format, *args)", priceText);
                            binding.priceText.setText(priceText);
                            binding.valueText.setText(valueText);
                            binding.valueDetailText.setText(detailText);
                        }
                    }
                }
            }
        } else if (holder instanceof PriceViewHolder) {
            PriceViewHolder priceViewHolder = (PriceViewHolder) holder;
            // The price row only gets its option through setOption; no text is computed and no
            // listeners are attached.
            Option option = (Option) options.get(position);
            Checks.checkParameter("option", option);
            priceViewHolder.binding.setOption(option);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Type 1 inflates the price layout and anything else the regular option layout, both with
        // attachToParent false because RecyclerView adds item views itself.
        if (viewType == 1) {
            int priceBindingId = OptionItemBinding.NO_ID;
            DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
            OptionItemBinding optionItemBinding = (OptionItemBinding) ViewDataBinding.H(from, R.layout.option_price_item, parent, false, null);
            Checks.checkExpression("inflate(...)", optionItemBinding);
            return new PriceViewHolder(optionItemBinding);
        }
        int optionBindingId = OptionBindingBase.noId;
        DataBinderMapperImpl dataBinderMapperImpl2 = androidx.databinding.d_2.a;
        OptionBindingBase optionBinding = (OptionBindingBase) ViewDataBinding.H(from, R.layout.option_item, parent, false, null);
        Checks.checkExpression("inflate(...)", optionBinding);
        // The display-mode toggle is attached once per created holder rather than per bind, since
        // it depends only on this adapter and not on the row's option.
        optionBinding.detailContainer.setOnClickListener(new ToggleClickListener(this));
        return new OptionViewHolder(optionBinding, this.viewModel);
    }
}
