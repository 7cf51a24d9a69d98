/*
 * Runs a Runnable at a fixed period on the Android main thread using an RxJava interval. start
 * runs the action once at once and, unless an earlier subscription is still live, builds an
 * interval on the computation scheduler, buffers its ticks, moves them to the main thread and
 * subscribes a TickSubscriber that reruns the action. The subscriber is kept in subscription so
 * callers can cancel it and a later start can subscribe again.
 */
package ads;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInterval;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureBuffer;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RepeatingAction {
    public final long delay;
    public final TimeUnit unit;
    public final Runnable action;
    /**
     * Null until the first start; once cancelled, its value reads as CANCELLED and start treats it
     * as finished.
     */
    public LambdaSubscriber subscription;

    public RepeatingAction(Runnable action, long delay, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        this.delay = delay;
        this.unit = timeUnit;
        this.action = action;
    }

    // Runs the action now, then repeatedly on the main thread unless a subscription is still active
    public final void start() {
        // Runs on the caller's thread even when ticks are already flowing, so a repeated start
        // adds one extra run.
        this.action.run();

        LambdaSubscriber subscriberObj = this.subscription;
        // A live subscription means ticks are already coming, and subscribing again would double
        // the rate.
        if (subscriberObj != null && subscriberObj.get() != SubscriptionHelper.CANCELLED) {
            return;
        }

        int bufferSizeIgnored = Flowable.bufferSize();
        Scheduler scheduler = Schedulers.computation();

        TimeUnit timeUnit = this.unit;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");

        long delayLong = this.delay;
        // Negative delays become zero; the first tick comes one period after subscribing, e.g. 100
        // ms for the marquee.
        FlowableInterval intervalFlow = new FlowableInterval(Math.max(0L, delayLong), Math.max(0L, delayLong), timeUnit, scheduler);

        int capacity = Flowable.bufferSize();
        if (capacity <= 0) {
            throw new IllegalArgumentException(
                    "capacity > 0 required but it was " + capacity);
        }

        // Ticks the main thread has not yet taken wait in an unbounded buffer sized by
        // Flowable.bufferSize, so none are dropped.
        FlowableOnBackpressureBuffer bufferedFlow = new FlowableOnBackpressureBuffer<>(intervalFlow, capacity, true, false, Functions.EMPTY_ACTION);
        Scheduler scheduler2 = AndroidSchedulers.mainThread();
        if (scheduler2 == null) {
            throw new NullPointerException("scheduler == null");
        }

        int bufferSize = Flowable.bufferSize();
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(
                    "bufferSize > 0 required but it was " + bufferSize);
        }

        // Each buffered tick is delivered on the main thread, so every run after the first happens
        // there.
        Flowable flow = new FlowableObserveOn<>(bufferedFlow, scheduler2, false, bufferSize);

        TickSubscriber tickSubscriber = new TickSubscriber<>(this);
        // RequestMax asks for unlimited demand at subscription; the subscriber is stored only
        // after subscribe returns.
        LambdaSubscriber subscriber = new LambdaSubscriber<>(tickSubscriber, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        flow.subscribe(subscriber);
        this.subscription = subscriber;
    }
}
