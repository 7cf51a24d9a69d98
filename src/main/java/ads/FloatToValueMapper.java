package ads;

/**
 * Maps a number, taken as a float, to its converted value.
 */
public final class FloatToValueMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FloatToValueMapper INSTANCE = new FloatToValueMapper(1);

    public FloatToValueMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        // A null input throws NullPointerException and a non-Number input throws
        // ClassCastException.
        return k5.c_2.b(((Number) p1).floatValue());
    }
}
