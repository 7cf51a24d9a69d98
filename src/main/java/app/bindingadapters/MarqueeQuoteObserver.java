/*
 * Pushes each live quote into its row's binding. ChartViewHolder registers it on attach and
 * removes it on detach.
 */
package app.bindingadapters;

import androidx.lifecycle.Observer;

import com.zentelio.ymodels.Quote;

public final class MarqueeQuoteObserver implements Observer<Quote> {
    public final ChartViewHolder holder;

    public MarqueeQuoteObserver(ChartViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Quote quote) {
        holder.binding.setQuote(quote);
    }
}
