package stocks.quotes;

import com.zentelio.ymodels.DataResponse;
import com.zentelio.ymodels.Response;

/**
 * Pulls the finance result out of a DataResponse. A missing response or finance section gives
 * null.
 */
public final class FinanceResultExtractor extends hc.l_2 implements gc.l_2 {
    public static final FinanceResultExtractor INSTANCE = new FinanceResultExtractor(1);

    public FinanceResultExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object obj) {
        DataResponse dataResponse = (DataResponse) obj;
        if (dataResponse != null) {
            Response financeResponse = dataResponse.getFinance();
            if (financeResponse != null) {
                return financeResponse.getResult();
            }
        }
        return null;
    }
}
