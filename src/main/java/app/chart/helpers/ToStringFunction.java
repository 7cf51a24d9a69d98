/*
 * Converts any CharSequence to a String as a shared, stateless Kotlin function; a null input
 * throws NullPointerException.
 */
package app.chart.helpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToStringFunction extends Lambda implements Function1 {

    public static final ToStringFunction INSTANCE = new ToStringFunction(1);

    public ToStringFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CharSequence) obj).toString();
    }
}
