/*
 * Click handler on an option row's detail area that switches the shared view model's display mode;
 * observers of displayMode, such as OptionsFragment, then rebuild the list.
 */
package app.options;

import android.view.View;

import androidx.lifecycle.t_2;

import kotlinsupport.Checks;

import viewmodels.OptionsViewModel;

public final class ToggleClickListener implements View.OnClickListener {
    public final OptionsAdapter adapter;

    public ToggleClickListener(OptionsAdapter optionsAdapter) {
        this.adapter = optionsAdapter;
    }

    @Override
    public final void onClick(View view) {
        OptionsAdapter optionsAdapter = this.adapter;
        Checks.checkParameter("this$0", optionsAdapter);
        t_2<OptionsViewModel.DisplayMode> displayMode = optionsAdapter.viewModel.displayMode;
        OptionsViewModel.DisplayMode current = displayMode.getValue();
        // Only TIME_VALUE moves to EXPECTATION; any other mode, including null, becomes
        // TIME_VALUE, so repeated clicks alternate between the two.
        OptionsViewModel.DisplayMode next = OptionsViewModel.DisplayMode.TIME_VALUE;
        if (current == OptionsViewModel.DisplayMode.TIME_VALUE) {
            next = OptionsViewModel.DisplayMode.EXPECTATION;
        }
        displayMode.j(next);
    }
}
