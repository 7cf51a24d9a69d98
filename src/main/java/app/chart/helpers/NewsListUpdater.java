/*
 * Converts a fetched list of news entries into adapter items and replaces the contents of the
 * presenter's news adapter with them. QuoteDetailsPresenter gives it to the news request both as
 * the success callback and, wrapped in FailureToNull, for the failure path.
 */
package app.chart.helpers;

import com.zentelio.ymodels.MobileNews;

import app.bindingadapters.NewsAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewsListUpdater extends Lambda implements Function1 {

    public final QuoteDetailsPresenter presenter;

    public NewsListUpdater(QuoteDetailsPresenter quoteDetailsPresenter) {
        super(1);
        this.presenter = quoteDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        List list2;
        // A null list yields an empty list, which clears the placeholder rows instead of leaving
        // them.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // Presized from the source collection's size, or 10 when the iterable is not a
            // Collection.
            ArrayList<NewsAdapter.Item> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                MobileNews mobileNews = (MobileNews) it.next();
                // Entries whose type equals "cavideo" become video items; any other type, null
                // included, becomes a plain news item.
                collection.add(Intrinsics.areEqual(mobileNews.getType(), "cavideo") ? new NewsAdapter.Item.VideoItem(mobileNews) : new NewsAdapter.Item.NewsItem(mobileNews));
            }
            list2 = CollectionsKt.toMutableList(collection);
        } else {
            list2 = new ArrayList();
        }
        NewsAdapter adapter = presenter.newsAdapter;
        ArrayList<NewsAdapter.Item> items = adapter.items;
        // Clearing and refilling the adapter's own list in place keeps the list it holds; refresh
        // then redraws it.
        items.clear();
        items.addAll(list2);
        adapter.refresh();
        return Unit.INSTANCE;
    }
}
