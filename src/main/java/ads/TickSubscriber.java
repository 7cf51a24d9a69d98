package ads;

import io.reactivex.rxjava3.functions.Consumer;

public final class TickSubscriber<T> implements Consumer {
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
