/*
 * Declares quote storage operations: inserting quotes and fetching them by a list of symbols.
 */
package app.quote;

import com.zentelio.ymodels.Quote;

import java.util.ArrayList;
import java.util.List;

public interface QuoteDao {
    void insert(Quote... quotes);


    ArrayList findBySymbols(List<String> symbols);
}
