/*
 * Returns the result of the quoteResponse section of a decoded DataResponse, or null when the
 * response or that section is absent; it is a stateless function kept as one shared INSTANCE.
 */
package stocks.quotes;

import com.zentelio.ymodels.DataResponse;
import com.zentelio.ymodels.Response;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuoteResultExtractor extends Lambda implements Function1 {
    public static final QuoteResultExtractor INSTANCE = new QuoteResultExtractor(1);

    public QuoteResultExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        DataResponse dataResponse = (DataResponse) obj;
        if (dataResponse != null) {
            Response quoteResponse = dataResponse.getQuoteResponse();
            if (quoteResponse != null) {
                return quoteResponse.getResult();
            }
        }
        return null;
    }
}
