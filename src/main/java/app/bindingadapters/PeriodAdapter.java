/*
 * Shows a list of range strings as selectable cards, one chip each, held in an AsyncListDiffer
 * whose current list backs both the count and every bind. The selected position is kept in the
 * adapter. A click goes through PeriodSelectClickListener, which moves the selection, redraws the
 * old and new chips and passes the click on to the listener given here.
 */
package app.bindingadapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.R;

import app.databinding.CardTitleBinding;

/**
 * The chart's period chips (period_item): one per range, the selected one marked. Each chip's tag
 * is its range, which the listener reads.
 */
public final class PeriodAdapter extends RecyclerView.Adapter<PeriodViewHolder> {
    public final View.OnClickListener listener;
    /**
     * Both checks use equals, so two equal range strings count as the same item, and an unchanged
     * string is never rebound.
     */
    public final AsyncListDiffer<String> listDiffer = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }
    });
    /**
     * Starts at 0, so the first chip is shown as selected until a click moves the selection. It
     * stores a position, not a range.
     */
    public int selectedPosition;

    public PeriodAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PeriodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.period_item, parent, false);
        PeriodViewHolder holder = new PeriodViewHolder(binding);
        holder.itemView.setOnClickListener(new PeriodSelectClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(PeriodViewHolder holder, int position) {
        String range = listDiffer.getCurrentList().get(position);
        holder.binding.textView.setText(range);
        holder.itemView.setTag(range);
        // Only the chip at selectedPosition gets the grey background. Every other chip is set back
        // to transparent, which clears any colour a recycled card still carries.
        boolean selected = position == selectedPosition;
        ((CardView) holder.itemView).setCardBackgroundColor(selected
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.igrey) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return listDiffer.getCurrentList().size();
    }
}
