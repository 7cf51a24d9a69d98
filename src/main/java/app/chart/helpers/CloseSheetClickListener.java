/*
 * Collapses the presenter's bottom sheet on each click, looking up the sheet behavior from the
 * binding root every time rather than keeping it.
 */
package app.chart.helpers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The detail sheet's close button, which collapses the sheet.
 */
public final class CloseSheetClickListener implements View.OnClickListener {
    public final QuoteDetailsPresenter presenter;

    public CloseSheetClickListener(QuoteDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // BottomSheetBehavior.from throws if the root's layout params carry no
        // BottomSheetBehavior.
        BottomSheetBehavior.from(presenter.binding.getRoot()).setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
