package app.bindingadapters;

import androidx.lifecycle.Observer;

import com.zentelio.ymodels.Quote;

/**
 * Pushes each quote into the holder's binding. There is one instance per holder, used both to
 * register and to remove.
 */
public final class QuoteObserver implements Observer<Quote> {
    public final ChartViewHolder holder;

    public QuoteObserver(ChartViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Quote quote) {
        holder.binding.setQuote(quote);
    }
}
