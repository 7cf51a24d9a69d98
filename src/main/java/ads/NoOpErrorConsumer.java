/*
 * Error consumer that does nothing with the error beyond casting it to Throwable and passing it to
 * Checks; one shared instance is provided.
 */
package ads;

import consumers.ValueConsumer;

import runtime.Checks;

public final class NoOpErrorConsumer<T> implements ValueConsumer {
    public static final NoOpErrorConsumer<Throwable> INSTANCE = new NoOpErrorConsumer<>();

    public NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Throwable fails the cast with ClassCastException.
        Checks.checkParameter("it", (Throwable) obj);
    }
}
