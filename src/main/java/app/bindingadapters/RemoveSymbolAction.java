/*
 * A list transform that deletes the element at its stored index, shifting later elements down by
 * one. Because the argument is an int, the call resolves to remove by index, and an out-of-range
 * index throws.
 */
package app.bindingadapters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveSymbolAction extends Lambda<Unit> implements Function1<List<String>, Unit> {
    public final int index;

    public RemoveSymbolAction(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Unit invoke(List<String> symbols) {
        symbols.remove(index);
        return Unit.INSTANCE;
    }
}
