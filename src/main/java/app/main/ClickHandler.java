package app.main;

import android.view.View;

import androidx.fragment.app.m0_2;
import androidx.fragment.app.r_2;
import androidx.fragment.app.z_2;

import runtime.Checks;

import ui.AppBarController;

/**
 * One listener for two targets, chosen by kind. Kind 0 expects a SubScreenFragment and any other
 * value an AppBarController. The cast is unchecked, so a mismatched target throws
 * ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                r_2 fragment = (SubScreenFragment) obj;
                int screenCode = SubScreenFragment.screenCode;
                Checks.checkParameterNotNull("this$0", fragment);
                z_2 activity = fragment.l();
                // Without an activity the click does nothing.
                if (activity != null) {
                    m0_2 fragmentManager = activity.B();
                    if (fragmentManager != null) {
                        // pop the back stack
                        fragmentManager.w(fragmentManager.new n_2(-1, 0), false);
                    }
                }
                return;
            default:
                AppBarController appBarController = (AppBarController) obj;
                Checks.checkParameterNotNull("this$0", appBarController);
                // This sets CLOSING, not CLOSED. BottomSheetCallback reveals the list only once
                // the state is CLOSED.
                appBarController.setState(AppBarController.State.CLOSING);
                return;
        }
    }
}
