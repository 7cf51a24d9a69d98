package ads;

import numbers.NumberCodecKt;

/**
 * Rounds a number, taken as a float, as a change or percentage (two decimals).
 */
public final class ChangeRounder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ChangeRounder INSTANCE = new ChangeRounder(1);

    public ChangeRounder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        // A null input throws NullPointerException and a non-Number input throws
        // ClassCastException.
        return NumberCodecKt.roundChange(((Number) p1).floatValue());
    }
}
