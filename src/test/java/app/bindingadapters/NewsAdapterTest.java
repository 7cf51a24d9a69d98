/*
 * Checks NewsAdapter's row count and view types: one header row comes before the items list, and
 * each of the four item kinds has its own view type.
 */
package app.bindingadapters;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zentelio.ymodels.MobileNews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sheet's rows: the header first, then one row kind for each item kind. */
@RunWith(RobolectricTestRunner.class)
public class NewsAdapterTest {

    @Test
    public void theHeaderComesFirstAndEachItemKindHasItsRow() {
        // The null and the two no-op lambdas suffice because only counts and view types are read.
        NewsAdapter adapter = new NewsAdapter(null, symbol -> { }, symbol -> { });
        // With no items there is still one row, the header.
        assertEquals(1, adapter.getItemCount());
        // The same parsed story backs both the news and the video item, so their different view
        // types come from the item class.
        MobileNews news = new Gson().fromJson("{\"type\":\"story\"}", MobileNews.class);
        adapter.items.add(new NewsAdapter.Item.NewsItem(news));
        adapter.items.add(new NewsAdapter.Item.VideoItem(news));
        adapter.items.add(NewsAdapter.Item.PlaceholderItem.INSTANCE);
        adapter.items.add(new NewsAdapter.Item.AdItem());
        assertEquals(5, adapter.getItemCount());
        // The header takes position 0, so the item at index i sits at position i + 1 and the types
        // run 1 to 4 in the order the items were added.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(2));
        assertEquals(3, adapter.getItemViewType(3));
        assertEquals(4, adapter.getItemViewType(4));
    }
}
