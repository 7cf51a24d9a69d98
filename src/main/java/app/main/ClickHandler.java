/*
 * Handles a click either by popping the hosting activity's fragment back stack or by moving an app
 * bar controller to CLOSING.
 */
package app.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.chart.helpers.AppBarController;
import main.WebFragment;

/**
 * One listener for two targets, chosen by kind. Kind 0 expects a WebFragment and any other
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
                Fragment fragment = (WebFragment) obj;
                int screenCode = WebFragment.defaultStyle;
                // Throws if the target is null, before any cast result is used.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A fragment that is not attached has no activity, and then the click does
                // nothing.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // pop the back stack
                        fragmentManager.popBackStack();
                    }
                }
                return;
            default:
                AppBarController appBarController = (AppBarController) obj;
                Intrinsics.checkNotNullParameter(appBarController, "this$0");
                // Elsewhere in this code, an expanded bottom sheet only shows the list while the
                // controller reports CLOSED, so CLOSING keeps it hidden.
                appBarController.setState(AppBarController.State.CLOSING);
                return;
        }
    }
}
