package utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Shows fragments over the current screen. */
public final class FragmentNavigation {

    /** Shows a fragment over the current screen; back pops it. */
    public static void showFragment(FragmentActivity activity, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
