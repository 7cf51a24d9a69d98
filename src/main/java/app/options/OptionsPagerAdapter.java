/*
 * Fragment pager adapter whose page count comes from the public optionData field. Callers assign
 * that field and then notify the adapter so the pager rereads the count.
 */
package app.options;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zentelio.ymodels.OptionData;

import java.util.List;

public final class OptionsPagerAdapter extends FragmentStateAdapter {
    public OptionData optionData;

    // One page per expiration date
    @Override
    public final int getItemCount() {
        OptionData optionData = this.optionData;
        if (optionData != null) {
            List<Long> list = optionData.get_expirationDates();
            if (list != null) {
                return list.size();
            }
        }
        // With no data or no expiration-date list there are zero pages. For example, data holding
        // three dates gives three pages.
        return 0;
    }

    public OptionsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
