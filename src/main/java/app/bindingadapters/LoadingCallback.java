/*
 * A one-argument Kotlin function bound to a ChartViewHolder. CallbackObserverWrapper wraps it so
 * that the showPercent LiveData reaches the holder's binding.
 */
package app.bindingadapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ChartViewHolder holder;

    public LoadingCallback(ChartViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    /**
     * Forwards each showPercent value to the card's showPercent binding variable.
     */
    @Override
    public Unit invoke(Boolean showProgress) {
        holder.binding.setShowPercent(showProgress);
        return Unit.INSTANCE;
    }
}
