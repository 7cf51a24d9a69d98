/*
 * Pulls the first chart history entry out of a decoded response by walking DataResponse to its
 * chart Response and then to that Response's result list; one shared INSTANCE serves every caller
 * because the function keeps no state.
 */
package stocks.quotes;

import com.zentelio.ymodels.DataResponse;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.Response;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ChartHistoryExtractor extends Lambda implements Function1 {
    public static final ChartHistoryExtractor INSTANCE = new ChartHistoryExtractor(1);

    public ChartHistoryExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        DataResponse dataResponse = (DataResponse) obj;
        // Any level may be absent: a null response, a null chart, a null result list or an empty
        // list each yields null instead of throwing.
        if (dataResponse != null) {
            Response chartResponse = dataResponse.getChart();
            if (chartResponse != null) {
                List<HistoryData> results = chartResponse.getResult();
                if (results != null) {
                    return (HistoryData) CollectionsKt.firstOrNull(results);
                }
            }
        }
        return null;
    }
}
