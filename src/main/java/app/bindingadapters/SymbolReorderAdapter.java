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
public final class SymbolReorderAdapter extends RecyclerView.Adapter<CardTitleViewHolder> {
    public final View.OnClickListener listener;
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
    public int selectedPosition;

    public SymbolReorderAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CardTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.period_item, parent, false);
        CardTitleViewHolder holder = new CardTitleViewHolder(binding);
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(CardTitleViewHolder holder, int position) {
        String range = listDiffer.getCurrentList().get(position);
        holder.binding.textView.setText(range);
        holder.itemView.setTag(range);
        boolean selected = position == selectedPosition;
        ((CardView) holder.itemView).setCardBackgroundColor(selected
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.igrey) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return listDiffer.getCurrentList().size();
    }
}
