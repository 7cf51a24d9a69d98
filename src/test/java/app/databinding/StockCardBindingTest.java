/*
 * Inflates the stock card layout under the app theme and binds a quote with a negative change. It
 * then checks each card view's text and visibility. Finally it turns on showPercent and checks
 * that the change ticker switches from the absolute change to the percent's formatted string.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.zentelio.R;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.Quote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StockCardBindingTest {

    @Test
    public void showsSymbolPriceAndChange() {
        // Wrapping the application context in AppTheme gives the inflater a theme to resolve the
        // layout's attributes against, without an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        StockCardBinding binding = StockCardBinding.inflate(inflater, null, false);
        Quote quote = new Quote();
        quote.setSymbol("AAPL");
        quote.setShortName("Apple Inc.");
        quote.setRegularMarketPrice(new Price("150.5", "150.50", null));
        quote.setRegularMarketChange(new Price("-1.25", "-1.25", null));
        quote.setRegularMarketChangePercent(new Price("-0.82", "-0.82%", null));

        // Setting a variable only schedules the binding. executePendingBindings applies it at
        // once, so the asserts below read the new values.
        binding.setQuote(quote);
        binding.executePendingBindings();

        assertEquals("AAPL", binding.nameView.getText().toString());
        assertEquals("Apple Inc.", binding.subtitleView.getText().toString());
        assertEquals("150.50", binding.priceTicker.getText());
        assertEquals("-1.25", binding.changeTicker.getText());
        assertEquals(View.VISIBLE, binding.changeContainer.getVisibility());
        assertEquals(View.GONE, binding.loading.getVisibility());

        binding.setShowPercent(true);
        binding.executePendingBindings();
        assertEquals("-0.82%", binding.changeTicker.getText());
    }
}
