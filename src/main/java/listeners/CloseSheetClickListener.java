package listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.chart.helpers.QuoteDetailsPresenter;

/**
 * The detail sheet's close button (index 1), which collapses the sheet; other indexes do nothing.
 */
public final class CloseSheetClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public CloseSheetClickListener(int index, Object target) {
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
