/*
 * Returns the result of the finance section of a decoded DataResponse as it is, or null when the
 * response or its finance part is missing; the shared INSTANCE is stateless, so any caller can
 * reuse it.
 */
package stocks.quotes;

import com.zentelio.ymodels.DataResponse;
import com.zentelio.ymodels.Response;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinanceResultExtractor extends Lambda implements Function1 {
    public static final FinanceResultExtractor INSTANCE = new FinanceResultExtractor(1);

    public FinanceResultExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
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
