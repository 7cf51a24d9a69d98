package stocks.quotes;

import com.zentelio.ymodels.MobileNewsResponse;
import com.zentelio.ymodels.MobileNewsResult;

/**
 * Pulls the news result out of a MobileNewsResponse. A missing response or items gives null.
 */
public final class NewsResultExtractor extends hc.l_2 implements gc.l_2 {
    public static final NewsResultExtractor INSTANCE = new NewsResultExtractor(1);

    public NewsResultExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object obj) {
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
