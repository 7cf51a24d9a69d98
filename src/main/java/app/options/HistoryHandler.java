/*
 * Observer callback for history changes: it ignores the delivered HistoryData, has the fragment
 * rebuild its option item, and returns the unit value.
 */
package app.options;

import com.zentelio.ymodels.HistoryData;

import functions.OneArgFunction;

import kotlinsupport.LambdaBase;

import units.UnitValue;

public final class HistoryHandler extends LambdaBase implements OneArgFunction {
    public final OptionsFragment fragment;

    public HistoryHandler(OptionsFragment optionsFragment) {
        super(1);
        this.fragment = optionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryData historyData = (HistoryData) obj;
        int defaultIndex = OptionsFragment.DEFAULT_INDEX;
        // refreshOptionItem reads history again from the view model, so the argument itself is not
        // needed.
        this.fragment.refreshOptionItem();
        return UnitValue.INSTANCE;
    }
}
