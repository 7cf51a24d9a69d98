/*
 * Drives the editable watchlist of stock cards. The symbol list lives in an AsyncListDiffer.
 * Removes, drag moves and reorders all pass through applyChange, which copies the current list,
 * mutates the copy, submits it and saves the result through the view model. editMode decides, at
 * bind time, whether remove buttons and drag handles are shown, and MoveCallback turns drag
 * gestures into swaps. Binding also moves each attached card's quote subscription between symbols,
 * as MarqueeAdapter does.
 */
package app.bindingadapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ads.MainScreenState;
import app.chart.helpers.StockCardViewHolder;
import app.databinding.StockCardBinding;
import app.databinding.StockCardBindingBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StockAdapter extends AttachAwareAdapter {
    /**
     * Written each time a card is inflated, so it holds the newest card's binding.
     */
    public StockCardBinding lastBinding;
    /**
     * Read on bind and by DragTouchListener at touch time; setting it does not rebind rows, so
     * cards already on screen change only after a rebind.
     */
    public boolean editMode;
    public final QuoteClickHandler onQuoteClick;
    public final MainScreenState activityContext;
    public final ItemTouchHelper touchHelper;
    public final AsyncListDiffer<String> differ;

    public StockAdapter(QuoteClickHandler onQuoteClick, MainScreenState activityContext) {
        super();
        this.onQuoteClick = onQuoteClick;
        this.activityContext = activityContext;
        touchHelper = new ItemTouchHelper(new MoveCallback(this));
        // Diffs run at once on the calling thread, so getSymbols() already holds a submitted list
        // when applyChange and the reorder loop in updateSymbols read it back.
        differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder<>(new StringDiffCallback()).setBackgroundThreadExecutor(Runnable::run).setMainThreadExecutor(Runnable::run).build());
    }

    @Override
    public int getItemCount() {
        // The count follows the differ's current list, which the synchronous differ updates inside
        // submitList.
        return getSymbols().size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StockCardViewHolder holder = (StockCardViewHolder) viewHolder;
        // The position must lie within the current list, or get throws.
        String symbol = getSymbols().get(position);
        boolean isEditMode = editMode;
        String prev = holder.symbol;
        holder.symbol = symbol;
        MainScreenState context = holder.activityContext;
        // A detached card gets its quote subscription when it attaches instead.
        if (holder.attached) {
            if (prev != null) {
                context.viewModel.removeQuoteObserver(prev, holder.quoteObserver);
            }
            context.viewModel.observeQuote(symbol, context.host, holder.quoteObserver, false);
        }
        context.viewModel.observeDaily(symbol, prev, context.host, holder);
        StockCardBindingBase bind = holder.binding;
        View removeButton = bind.removeButton;
        // Edit mode shows the remove and drag controls and hides the price, and normal mode does
        // the reverse.
        if (isEditMode) {
            removeButton.setVisibility(View.VISIBLE);
            bind.dragIcon.setVisibility(View.VISIBLE);
        } else {
            removeButton.setVisibility(View.GONE);
            bind.dragIcon.setVisibility(View.GONE);
        }
        bind.priceContainer.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        StockCardBindingBase last = bind;
        if (last != null) {
            View dragIcon = last.dragIcon;
            if (dragIcon != null) {
                // The listener checks editMode when touched, so it stays correct if edit mode
                // changes after this bind.
                dragIcon.setOnTouchListener(new DragTouchListener(this, holder));
            }
        }
    }

    @Override
    public StockCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StockCardBinding binding = StockCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // QuoteClickListener reads the binding's quote at click time, so this listener keeps
        // working after the card is rebound to another symbol.
        binding.getRoot().setOnClickListener(new QuoteClickListener(binding, this));
        lastBinding = binding;
        StockCardViewHolder holder = new StockCardViewHolder(binding, activityContext);
        // RemoveClickListener asks the holder for its position at click time rather than capturing
        // one here.
        binding.removeButton.setOnClickListener(new RemoveClickListener(this, holder));
        return holder;
    }

    public List<String> getSymbols() {
        return differ.getCurrentList();
    }

    /**
     * With isReorder set, value is the wanted order of symbols already present. Each symbol is
     * swapped into its target slot, and each swap saves through applyChange before a final save.
     * Without it, value is submitted as is and not saved here. Example: current [A, B, C] and
     * value [C, A, B]: C swaps 2 with 0 giving [C, B, A], A swaps 2 with 1 giving [C, A, B], and B
     * is already in place.
     */
    public void updateSymbols(List<String> value, boolean isReorder) {
        if (isReorder) {
            int newPosition = 0;
            for (String item : value) {
                int oldPosition = getSymbols().indexOf(item);
                // Symbols absent from the current list (indexOf gives -1) and target slots past
                // its end are skipped, so extra entries in value are ignored.
                if (oldPosition < getSymbols().size() && oldPosition >= 0
                        && newPosition < getSymbols().size() && newPosition >= 0
                        && oldPosition != newPosition) {
                    applyChange(new MoveSymbolAction(oldPosition, newPosition));
                }
                newPosition++;
            }
            activityContext.viewModel.saveSymbols(activityContext.activity, getSymbols());
            return;
        }
        differ.submitList(value);
    }

    public void applyChange(Function1<? super List<String>, Unit> transform) {
        // The edit works on a copy because getCurrentList returns an unmodifiable list, and a new
        // list instance is what the differ diffs against the old one.
        List<String> updatedList = new ArrayList<>(getSymbols());
        transform.invoke(updatedList);
        differ.submitList(updatedList);
        activityContext.viewModel.saveSymbols(activityContext.activity, getSymbols());
    }

    /**
     * Turns drag gestures into list swaps; it allows only up and down drags, and swipe flags are
     * 0.
     */
    public static final class MoveCallback extends ItemTouchHelper.SimpleCallback {
        public final StockAdapter mainAdapter;

        public MoveCallback(StockAdapter mainAdapter) {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            this.mainAdapter = mainAdapter;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            // Each onMove step swaps the dragged row with its neighbour, so a long drag becomes a
            // series of swaps, each saved by applyChange.
            int fromPosition = viewHolder.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            StockAdapter adapter = mainAdapter;
            if (fromPosition < adapter.getSymbols().size() && fromPosition >= 0
                    && toPosition < adapter.getSymbols().size() && toPosition >= 0
                    && fromPosition != toPosition) {
                adapter.applyChange(new MoveSymbolAction(fromPosition, toPosition));
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

    }

}
