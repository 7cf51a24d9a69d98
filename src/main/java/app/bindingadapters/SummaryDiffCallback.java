/*
 * DiffUtil callback for lists of Identifiable rows.
 */
package app.bindingadapters;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Rows match by id, and contents compare with equals.
 */
public final class SummaryDiffCallback extends DiffUtil.ItemCallback<Identifiable> {
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Identifiable oldItem, Identifiable newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(Identifiable oldItem, Identifiable newItem) {
        // A SummaryItem's id is its title resource number as text, so an item whose detail changes
        // keeps its row and is updated in place instead of being replaced.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }
}
