/*
 * A list transform that appends its stored symbol to the end of whatever mutable list it receives,
 * returning Unit so it fits where a one-argument Kotlin function is expected.
 */
package app.bindingadapters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddSymbolAction extends Lambda<Unit> implements Function1<List<String>, Unit> {
    public final String symbol;

    public AddSymbolAction(String symbol) {
        super(1);
        this.symbol = symbol;
    }

    @Override
    public Unit invoke(List<String> symbols) {
        symbols.add(symbol);
        return Unit.INSTANCE;
    }
}
