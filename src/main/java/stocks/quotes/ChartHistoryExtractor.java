package stocks.quotes;

import com.zentelio.ymodels.DataResponse;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.Response;

import java.util.List;

/**
 * Reduces the chart results to a single HistoryData. A missing response, chart or result list
 * gives null, and later entries are never used.
 */
public final class ChartHistoryExtractor extends hc.l_2 implements gc.l_2 {
    public static final ChartHistoryExtractor INSTANCE = new ChartHistoryExtractor(1);

    public ChartHistoryExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object obj) {
        DataResponse dataResponse = (DataResponse) obj;
        if (dataResponse != null) {
            Response chartResponse = dataResponse.getChart();
            if (chartResponse != null) {
                List<HistoryData> results = chartResponse.getResult();
                if (results != null) {
                    return (HistoryData) wb.k_2.l(results);
                }
            }
        }
        return null;
    }
}
