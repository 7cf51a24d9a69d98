/*
 * Tests that a character sequence gives a non-empty result when passed through nc.g_2.S, and
 * returns a boxed Boolean for use with PredicateWrapper.
 */
package app.chart.helpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotBlankPredicate extends Lambda implements Function1 {

    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(1);

    public NotBlankPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // A null input throws here instead of reaching the call.
        Intrinsics.checkNotNull(charSequence);
        return nc.g_2.S(charSequence).length() > 0;
    }
}
