/*
 * Keeps a flat list of Item rows for a RecyclerView, each row either a titled header or a quote.
 * getItemViewType chooses one of three view types per row: a header, a placeholder while the row's
 * quote is still loading, or a full quote row. onCreateViewHolder inflates the layout for that
 * type, and onBindViewHolder fills it from the item at the same position. Every quote row shares
 * the screen state and click handler given to the constructor.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.R;
import com.zentelio.ymodels.SearchQuote;

import java.util.ArrayList;
import java.util.List;

import ads.MainScreenState;
import app.bindingadapters.AttachAwareAdapter;
import app.bindingadapters.QuoteClickHandler;
import app.bindingadapters.SearchItemViewHolder;
import app.bindingadapters.SearchItemClickListener;
import app.bindingadapters.SimpleViewHolder;
import app.bindingadapters.SearchHeaderViewHolder;
import app.databinding.SearchResultBinding;
import app.databinding.SingleTextBinding;

/**
 * The search results in R.id.search_results: section headers (search_header), quote rows
 * (search_item) and, while a search runs, placeholder rows (search_item_placeholder). SearchCallbacks
 * fills items and tells the adapter.
 */
public final class SearchAdapter extends AttachAwareAdapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder. Any value
     * other than HEADER or PLACEHOLDER becomes a full quote row.
     */
    private static final int HEADER = 0;
    private static final int QUOTE = 1;
    private static final int PLACEHOLDER = 2;

    public final MainScreenState screenState;
    public final QuoteClickHandler clickHandler;
    /**
     * Public and changed from outside. The adapter never notifies itself, so each change needs a
     * matching notify call, or positions drift from what the RecyclerView holds.
     */
    public final List<Item> items = new ArrayList<>();

    public SearchAdapter(MainScreenState screenState, QuoteClickHandler clickHandler) {
        this.screenState = screenState;
        this.clickHandler = clickHandler;
    }

    public String getString(int resId) {
        return screenState.activity.getString(resId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Item item = items.get(position);
        if (item instanceof Item.HeaderItem) {
            return HEADER;
        }
        // Any item that is not a header is cast to QuoteItem, and its quote's loading flag picks
        // the type. For example, a loading quote gives 2, which gets the bare placeholder layout
        // with no binding.
        return ((Item.QuoteItem) item).quote.isLoading() ? PLACEHOLDER : QUOTE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER) {
            SingleTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_header, parent, false);
            return new SearchHeaderViewHolder(binding);
        }
        if (viewType == PLACEHOLDER) {
            return new SimpleViewHolder(inflater.inflate(R.layout.search_item_placeholder, parent, false));
        }
        SearchResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_item, parent, false);
        // Each quote row is given the shared screen state and click handler. Its root view gets a
        // click listener that receives both the binding and the holder.
        SearchItemViewHolder holder = new SearchItemViewHolder(binding, screenState);
        holder.clickHandler = clickHandler;
        binding.getRoot().setOnClickListener(new SearchItemClickListener(binding, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        // Placeholder holders match neither branch and are given no data. Quote rows run
        // executePendingBindings so the new values reach the views now rather than on the next
        // frame, which keeps a recycled row from briefly showing its previous quote.
        if (holder instanceof SearchHeaderViewHolder) {
            ((SearchHeaderViewHolder) holder).binding.textView.setText(((Item.HeaderItem) item).title);
        } else if (holder instanceof SearchItemViewHolder) {
            ((SearchItemViewHolder) holder).bind(((Item.QuoteItem) item).quote);
            ((SearchItemViewHolder) holder).binding.executePendingBindings();
        }
    }

    /** A row of the results: a section header or a quote. */
    public abstract static class Item {

        public static final class HeaderItem extends Item {
            public final String title;

            public HeaderItem(String title) {
                this.title = title;
            }
        }

        public static final class QuoteItem extends Item {
            public final SearchQuote quote;

            public QuoteItem(SearchQuote quote) {
                this.quote = quote;
            }
        }
    }
}
