/*
 * Makes RecyclerView always reuse the existing view holder when an item changes, with or without
 * payloads, so no second holder is created to animate between old and new.
 */
package app.chart.helpers;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ReuseItemAnimator extends DefaultItemAnimator {

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        return true;
    }

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return true;
    }
}
