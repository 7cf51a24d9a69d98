package ads;

import core.UnitValue;

import functions.OneArgFunction;

import runtime.LambdaBase;

import subscribers.ConsumerSubscriber;

public final class SubscriptionToggle extends LambdaBase implements OneArgFunction {
    public final RecyclerScrollTracker tracker;

    public SubscriptionToggle(RecyclerScrollTracker tracker) {
        super(1);
        this.tracker = tracker;
    }

    // 0 starts the repeating action, 1 cancels its subscription
    @Override
    public final Object invoke(Object obj) {
        // Any other value does nothing.
        int state = ((Number) obj).intValue();

        ConsumerSubscriber subscriberObj;
        switch (state) {
            case 1:
                subscriberObj = this.tracker.debouncer.subscription;
                if (subscriberObj != null) {
                    // The field is not cleared, so a later start sees the cancelled state and
                    // subscribes again.
                    subscriberObj.cancel();
                }
                return UnitValue.INSTANCE;
            case 0:
                this.tracker.debouncer.start();
                return UnitValue.INSTANCE;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
