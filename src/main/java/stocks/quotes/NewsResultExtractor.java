/*
 * Gets the news result out of a MobileNewsResponse through its items and returns null when the
 * response or its items are missing; the shared INSTANCE keeps no state and can be reused freely.
 */
package stocks.quotes;

import com.zentelio.ymodels.MobileNewsResponse;
import com.zentelio.ymodels.MobileNewsResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewsResultExtractor extends Lambda implements Function1 {
    public static final NewsResultExtractor INSTANCE = new NewsResultExtractor(1);

    public NewsResultExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        MobileNewsResponse newsResponse = (MobileNewsResponse) obj;
        if (newsResponse != null) {
            MobileNewsResult items = newsResponse.getItems();
            if (items != null) {
                return items.getResult();
            }
        }
        return null;
    }
}
