package nasdaq;

/**
 * One match of the Nasdaq-style symbol lookup (/api/autocomplete/slookup).
 */
public final class NasdaqSymbol {
    public String symbol;
    public String name;
    public String exchange;
    public String assetType;
}
