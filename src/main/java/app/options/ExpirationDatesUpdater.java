/*
 * Receives option data, stores it on the pager adapter and asks the adapter to rebuild its pages.
 * A null argument is ignored, so the previous data and pages stay in place.
 */
package app.options;

import com.zentelio.ymodels.OptionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpirationDatesUpdater extends Lambda implements Function1 {
    public final OptionsPagerAdapter adapter;

    public ExpirationDatesUpdater(OptionsPagerAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        OptionData data = (OptionData) o;
        OptionsPagerAdapter adapter = this.adapter;
        if (data != null) {
            adapter.optionData = data;
            // The page count is derived from optionData, so the refresh must come after the
            // assignment.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
