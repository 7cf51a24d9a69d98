/*
 * Starts an ItemTouchHelper drag of its card as soon as the drag handle is pressed, but only while
 * the adapter is in edit mode. It returns false so the touch still reaches the view's other
 * handlers.
 */
package app.bindingadapters;

import android.view.MotionEvent;
import android.view.View;

import app.chart.helpers.StockCardViewHolder;

public final class DragTouchListener implements View.OnTouchListener {
    public final StockAdapter adapter;
    public final StockCardViewHolder holder;

    public DragTouchListener(StockAdapter adapter, StockCardViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (adapter.editMode && event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.touchHelper.startDrag(holder);
        }
        return false;
    }
}
