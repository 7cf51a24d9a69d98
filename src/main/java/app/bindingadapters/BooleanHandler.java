/*
 * Turns each Boolean it receives into a call to the view holder binding's setPositive and returns
 * Unit. It is a one-argument Kotlin function, which is why it calls super(1).
 */
package app.bindingadapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanHandler extends Lambda implements Function1 {
    public final SearchItemViewHolder this$0;

    public BooleanHandler(SearchItemViewHolder quoteViewHolder) {
        super(1);
        this.this$0 = quoteViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        this.this$0.binding.setPositive(bool);
        return Unit.INSTANCE;
    }
}
