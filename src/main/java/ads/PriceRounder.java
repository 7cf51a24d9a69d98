package ads;

import numbers.NumberCodecKt;

/**
 * Rounds a number, taken as a float, as a price (four decimals below one, else two).
 */
public final class PriceRounder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PriceRounder INSTANCE = new PriceRounder(1);

    public PriceRounder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        // Any Number is narrowed to float first, so a long or double loses precision before
        // conversion.
        return NumberCodecKt.roundPrice(((Number) p1).floatValue());
    }
}
