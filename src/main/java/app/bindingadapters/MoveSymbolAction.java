/*
 * A list transform that swaps the elements at two indices. Callers move a symbol one step by
 * swapping it with a neighbour.
 */
package app.bindingadapters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoveSymbolAction extends Lambda<Unit> implements Function1<List<String>, Unit> {
    public final int fromIndex;
    public final int toIndex;

    public MoveSymbolAction(int fromIndex, int toIndex) {
        super(1);
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Unit invoke(List<String> symbols) {
        // Both indices must be in range, or get throws IndexOutOfBoundsException. Example: [A, B,
        // C] with indices 0 and 2 becomes [C, B, A].
        String fromItem = symbols.get(fromIndex);
        String toItem = symbols.get(toIndex);
        symbols.set(fromIndex, toItem);
        symbols.set(toIndex, fromItem);
        return Unit.INSTANCE;
    }

}
