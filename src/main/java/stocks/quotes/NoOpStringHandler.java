package stocks.quotes;

public final class NoOpStringHandler extends hc.l_2 implements gc.l_2 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler(1);

    public NoOpStringHandler(int arity) {
        super(arity);
    }

    /**
     * Ignores the value it receives; only the cast to String can fail.
     */
    @Override
    public final Object b(Object obj) {
        String value = (String) obj;
        return vb.k_2.a;
    }
}
