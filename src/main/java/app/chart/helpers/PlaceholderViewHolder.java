/*
 * Wraps a view with no binding or behaviour, for list rows that only need a holder.
 */
package app.chart.helpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
