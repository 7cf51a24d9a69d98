/*
 * Declares history storage operations: inserting records and fetching them by a list of ids.
 */
package app.quote;

import com.zentelio.ymodels.HistoryData;

import java.util.ArrayList;
import java.util.List;

public interface HistoryDao {
    void insert(HistoryData... historys);


    ArrayList findByIds(List<String> ids);
}
