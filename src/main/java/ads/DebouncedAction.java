package ads;

import app.scheduling.Schedulers;

import executors.BackgroundScheduler;

import flows.Flow;
import flows.Scheduler;

import mainthread.MainSchedulers;

import operators.BufferedFlow;
import operators.IntervalFlow;
import operators.ObserveOnFlow;

import runtime.Checks;

import subscribers.ConsumerSubscriber;

import subscriptions.SubscriptionStates;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DebouncedAction {
    public final long delay;
    public final TimeUnit unit;
    public final Runnable action;
    public ConsumerSubscriber subscription;

    public DebouncedAction(Runnable action, long delay, TimeUnit timeUnit) {
        Checks.checkParameter("unit", timeUnit);
        this.delay = delay;
        this.unit = timeUnit;
        this.action = action;
    }

    // Runs the action now, then repeatedly on the main thread unless a subscription is still active
    public final void start() {
        // The action runs right away on every call, even when ticks are already scheduled.
        this.action.run();

        ConsumerSubscriber subscriberObj = this.subscription;
        // A live subscription means ticks are already running; a new one starts only when none
        // exists or the old one was cancelled.
        if (subscriberObj != null && subscriberObj.get() != SubscriptionStates.CANCELLED) {
            return;
        }

        int bufferSizeIgnored = Flow.bufferSize;
        BackgroundScheduler scheduler = Schedulers.defaultScheduler;

        TimeUnit timeUnit = this.unit;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");

        long delayLong = this.delay;
        // A negative delay is clamped to 0, and the first delay equals the period, e.g. 100 ms
        // gives ticks at 100, 200, 300 ms.
        IntervalFlow intervalFlow = new IntervalFlow(Math.max(0L, delayLong), Math.max(0L, delayLong), timeUnit, scheduler);

        int capacity = Flow.bufferSize;
        if (capacity <= 0) {
            throw new IllegalArgumentException(
                    androidx.activity.h_2.c("capacity > 0 required but it was ", capacity));
        }

        BufferedFlow bufferedFlow = new BufferedFlow<>(intervalFlow, capacity);
        Scheduler scheduler2 = MainSchedulers.mainThread;
        if (scheduler2 == null) {
            throw new NullPointerException("scheduler == null");
        }

        int bufferSize = Flow.bufferSize;
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(
                    androidx.activity.h_2.c("bufferSize > 0 required but it was ", bufferSize));
        }

        // Ticks are delivered on the main thread.
        Flow flow = new ObserveOnFlow<>(bufferedFlow, scheduler2, bufferSize);

        TickSubscriber tickSubscriber = new TickSubscriber<>(this);
        ConsumerSubscriber subscriber = new ConsumerSubscriber<>(tickSubscriber);
        flow.subscribe(subscriber);
        // Kept so start and SubscriptionToggle can check or cancel the running ticks.
        this.subscription = subscriber;
    }
}
