/*
 * Diff rules for plain symbol strings: a symbol is both its own identity and its content, so
 * entries match only when the strings are equal.
 */
package app.bindingadapters;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class StringDiffCallback extends DiffUtil.ItemCallback<String> {
    @Override
    public boolean areItemsTheSame(String oldItem, String newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(String oldItem, String newItem) {
        return Objects.equals(oldItem, newItem);
    }

}
