/*
 * Wraps any given view as a RecyclerView row with no extra state.
 */
package app.bindingadapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
