/*
 * Checks the price_container binding in three cases. With a subtitle, the name and subtitle fill
 * separate views and the symbol appears in parentheses. With an empty subtitle, the name and
 * symbol are joined and the two extra views are hidden. QuoteValueBinder.bindHistory can also fill
 * the views from a history's meta alone. Each test inflates a fresh binding, sets its variables,
 * and flushes them with executePendingBindings before reading the views.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zentelio.R;

import com.google.gson.Gson;
import com.zentelio.ymodels.HistoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import summary.QuoteValueBinder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValueBindingTest {

    /**
     * Inflates by layout id through DataBindingUtil with no parent and no attach, and returns the
     * generated ValueBinding.
     */
    private static ValueBinding inflate() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        return DataBindingUtil.inflate(inflater, R.layout.price_container, null, false);
    }

    @Test
    public void withSubtitleShowsNameSubtitleAndSymbol() {
        ValueBinding binding = inflate();
        binding.setValue("150.50");
        binding.setName("+1.20");
        binding.setSubtitle("+0.80%");
        binding.setSymbol("After hours");
        binding.executePendingBindings();

        assertEquals("150.50", binding.highView.getText());
        assertEquals("+1.20", binding.lowView.getText());
        assertEquals("+0.80%", binding.changeView.getText().toString());
        assertEquals(View.VISIBLE, binding.changeView.getVisibility());
        // The symbol is not shown as given: it is wrapped in parentheses.
        assertEquals("(After hours)", binding.priceView.getText());
        assertEquals(View.VISIBLE, binding.priceView.getVisibility());
    }

    @Test
    public void withoutSubtitleJoinsNameAndSymbol() {
        ValueBinding binding = inflate();
        binding.setValue("150.50");
        binding.setName("Apple");
        // An empty subtitle is the case under test. It yields the joined "name (symbol)" text in
        // lowView and hides both changeView and priceView.
        binding.setSubtitle("");
        binding.setSymbol("AAPL");
        binding.executePendingBindings();

        assertEquals("Apple (AAPL)", binding.lowView.getText());
        assertEquals(View.GONE, binding.changeView.getVisibility());
        assertEquals(View.GONE, binding.priceView.getVisibility());
        assertEquals("", binding.priceView.getText());
    }

    @Test
    public void closedMarketShowsTheHistorysLastPriceAgainstThePreviousCloseWithoutAnEmptyLabel() {
        ValueBinding binding = inflate();
        // Worked example: a regularMarketPrice of 110.0 against a previousClose of 100.0 gives a
        // change of 110 - 100 = +10.00 and a percent of 10 / 100 = +10.00%. The price itself is
        // shown as 110.00.
        HistoryData history = new Gson().fromJson(
                "{\"meta\":{\"symbol\":\"KO\",\"regularMarketPrice\":110.0,\"previousClose\":100.0}}", HistoryData.class);
        QuoteValueBinder.bindHistory(binding, history);
        // The empty label is set after bindHistory. The last assert expects priceView to stay at
        // alpha 0, so an empty label shows nothing.
        binding.setLabel("");
        binding.executePendingBindings();

        assertEquals("110.00", binding.highView.getText());
        assertEquals("+10.00", binding.lowView.getText());
        assertEquals("+10.00%", binding.changeView.getText().toString());
        assertEquals(0f, binding.priceView.getAlpha(), 0f);
    }
}
