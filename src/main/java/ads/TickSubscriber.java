/*
 * Consumer for interval ticks that ignores the tick count and runs its RepeatingAction's action.
 */
package ads;

import io.reactivex.rxjava3.functions.Consumer;

public final class TickSubscriber<T> implements Consumer {
    public final RepeatingAction timer;

    public TickSubscriber(RepeatingAction repeatingAction) {
        this.timer = repeatingAction;
    }

    @Override
    public final void accept(Object obj) {
        ((Number) obj).longValue();
        // The tick value is only cast to Number and discarded; the action reads nothing from it.
        this.timer.action.run();
    }
}
