/*
 * Bridges a CharSequence-to-Boolean Kotlin function to the vd.d_2 interface by delegating its a
 * method to the function.
 */
package app.chart.helpers;

import kotlin.jvm.functions.Function1;

public final class PredicateWrapper implements vd.d_2 {

    public final Function1<? super CharSequence, Boolean> predicate;

    public PredicateWrapper(NotBlankPredicate notBlankPredicate) {
        this.predicate = notBlankPredicate;
    }

    @Override
    public final Object a(Object obj) {
        Function1 predicate = this.predicate;
        return (Boolean) predicate.invoke(obj);
    }
}
