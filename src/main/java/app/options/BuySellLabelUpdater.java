/*
 * Callback that sets the fragment's buy/sell button text from a Boolean argument, true giving
 * "Buy" and false giving "Sell", then returns Unit.
 */
package app.options;

import app.databinding.TabsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BuySellLabelUpdater extends Lambda implements Function1 {
    public final OptionsMainFragment fragment;

    public BuySellLabelUpdater(OptionsMainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean isBuy = (Boolean) o;
        // The binding is read from the fragment on each call, so it must already be set.
        TabsBinding binding = fragment.binding;
        String label = isBuy.booleanValue() ? "Buy" : "Sell";
        binding.buySellButton.setText(label);
        return Unit.INSTANCE;
    }
}
