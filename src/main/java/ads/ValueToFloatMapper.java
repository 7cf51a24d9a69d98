package ads;

/**
 * Maps a number, taken as a float, to its converted value.
 */
public final class ValueToFloatMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ValueToFloatMapper INSTANCE = new ValueToFloatMapper(1);

    public ValueToFloatMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        // Any Number is narrowed to float first, so a long or double loses precision before
        // conversion.
        return k5.c_2.f(((Number) p1).floatValue());
    }
}
