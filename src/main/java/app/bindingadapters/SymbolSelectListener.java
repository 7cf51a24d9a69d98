/*
 * Callback that receives a selected symbol as a string.
 */
package app.bindingadapters;

public interface SymbolSelectListener {
    void onSymbolSelected(String symbol);
}
