/*
 * A no-argument function that returns o() of the fragment's host activity; OptionsMainFragment
 * passes it to createViewModelLazy as the extras producer.
 */
package app.options;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().o();
    }
}
