package listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.chart.helpers.QuoteDetailsPresenter;

/**
 * One click listener for several targets, chosen by index. Index 1: the detail sheet's close
 * button, which collapses the sheet.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (index == 1) {
            QuoteDetailsPresenter presenter = (QuoteDetailsPresenter) target;
            BottomSheetBehavior.from(presenter.binding.getRoot()).setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
