package stocks.quotes;

/**
 * Turns any failure into a null result for the callback, so callers see failure the same way as a
 * missing answer.
 */
public final class FailureToNull extends hc.l_2 implements gc.l_2 {
    public final gc.l_2<Object, vb.k_2> callback;

    public FailureToNull(gc.l_2<Object, vb.k_2> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object b(Object obj) {
        Throwable it = (Throwable) obj;
        hc.k_2.g("it", it);
        this.callback.b(null);
        return vb.k_2.a;
    }
}
