/*
 * One-argument function that starts or stops its MarqueeScroller's ticker from an integer code;
 * each call returns Unit.
 */
package ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

public final class SubscriptionToggle extends Lambda implements Function1 {
    public final MarqueeScroller tracker;

    public SubscriptionToggle(MarqueeScroller tracker) {
        super(1);
        this.tracker = tracker;
    }

    // 0 starts the repeating action, 1 cancels its subscription
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; any code other than 0 or 1 does nothing.
        int state = ((Number) obj).intValue();

        LambdaSubscriber subscriberObj;
        switch (state) {
            case 1:
                subscriberObj = this.tracker.ticker.subscription;
                if (subscriberObj != null) {
                    // Cancelling leaves the subscriber in the field, so a later code 0 sees it
                    // cancelled and subscribes anew; before any start there is nothing to cancel.
                    subscriberObj.cancel();
                }
                return Unit.INSTANCE;
            case 0:
                this.tracker.ticker.start();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
