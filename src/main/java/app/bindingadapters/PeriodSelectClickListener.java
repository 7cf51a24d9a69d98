/*
 * Handles a tap on a period row. It stores the tapped position as the adapter's selection, and
 * when the selection changes it redraws the old and new rows and forwards the click to the
 * adapter's optional listener. A repeat tap on the selected row does nothing beyond rewriting the
 * same position.
 */
package app.bindingadapters;

import android.view.View;

public final class PeriodSelectClickListener implements View.OnClickListener {
    public final PeriodAdapter owner;
    public final PeriodViewHolder itemView;

    public PeriodSelectClickListener(PeriodAdapter owner, PeriodViewHolder itemView) {
        this.owner = owner;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        int position = itemView.getAbsoluteAdapterPosition();
        int prev = owner.selectedPosition;
        owner.selectedPosition = position;
        if (prev != position) {
            owner.notifyItemChanged(prev);
            owner.notifyItemChanged(owner.selectedPosition);
            View.OnClickListener listener = owner.listener;
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

}
