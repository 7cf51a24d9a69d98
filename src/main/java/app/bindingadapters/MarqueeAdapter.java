/*
 * Feeds an endlessly scrolling strip of chart rows from a symbol list held in an AsyncListDiffer.
 * Each position maps onto that list by modulo, so the rows repeat the symbols in a cycle. Binding
 * moves an attached row's quote subscription from its previous symbol to the new one, and always
 * rebinds the row's daily history.
 */
package app.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ads.MainScreenState;
import app.databinding.MarqueeItemBinding;

public final class MarqueeAdapter extends AttachAwareAdapter {
    public final MainScreenState activityContext;
    /**
     * Built with the default executors, so diffs run off the main thread and getCurrentList
     * changes only after a submitted diff completes.
     */
    public final AsyncListDiffer<String> differ;

    public MarqueeAdapter(MainScreenState activityContext) {
        super();
        this.activityContext = activityContext;
        differ = new AsyncListDiffer<>(this, new StringDiffCallback());
    }

    // Effectively endless list; positions wrap around the symbols
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChartViewHolder holder = (ChartViewHolder) viewHolder;
        // With an empty list the row is left as it was; this check also avoids a modulo by zero.
        if (!differ.getCurrentList().isEmpty()) {
            List<String> symbols = differ.getCurrentList();
            // Example: with 3 symbols, position 7 shows symbols[7 % 3], which is symbols[1].
            String symbol = symbols.get(position % symbols.size());
            String prev = holder.symbol;
            holder.symbol = symbol;
            MainScreenState context = holder.activityContext;
            // A detached row gets its subscription in onAttach instead, which reads the symbol set
            // just above.
            if (holder.attached) {
                MarqueeQuoteObserver quoteObserver = holder.quoteObserver;
                if (prev != null) {
                    context.viewModel.removeQuoteObserver(prev, quoteObserver);
                }
                context.viewModel.observeQuote(symbol, context.host, quoteObserver, false);
            }
            // The previous symbol is passed along with the new one, whether or not the row is
            // attached.
            context.viewModel.observeDaily(symbol, prev, context.host, holder);
        }
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MarqueeItemBinding binding =
                MarqueeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChartViewHolder(binding, activityContext);
    }

}
