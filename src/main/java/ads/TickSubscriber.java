package ads;

import consumers.ValueConsumer;

public final class TickSubscriber<T> implements ValueConsumer {
    public final DebouncedAction timer;

    public TickSubscriber(DebouncedAction debouncedAction) {
        this.timer = debouncedAction;
    }

    @Override
    public final void accept(Object obj) {
        ((Number) obj).longValue();
        this.timer.action.run();
    }
}
