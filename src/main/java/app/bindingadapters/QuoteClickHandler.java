/*
 * Receives the symbol of the quote card the user tapped.
 */
package app.bindingadapters;

public interface QuoteClickHandler {
    void onSymbolSelected(String symbol);
}
