/*
 * Callback that sets the fragment's call/put button text from a Boolean argument, true giving
 * "Call" and false giving "Put", then returns Unit.
 */
package app.options;

import app.databinding.TabsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallPutLabelUpdater extends Lambda implements Function1 {
    public final OptionsMainFragment fragment;

    public CallPutLabelUpdater(OptionsMainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean isCall = (Boolean) o;
        // The binding is read from the fragment on each call, so it must already be set.
        TabsBinding binding = fragment.binding;
        String label = isCall.booleanValue() ? "Call" : "Put";
        binding.callPutButton.setText(label);
        return Unit.INSTANCE;
    }
}
