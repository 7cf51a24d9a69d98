package viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zentelio.ymodels.OptionData;
import com.zentelio.ymodels.OptionItem;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import quoteserver.QuoteServer;
import quotes.RetrofitHelper;
import stocks.quotes.QuoteService;
import viewmodel.ErrorHandler;
import viewmodel.OptionsCallback;

/** The options view model against the local quote server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptionsViewModelTest {
    private static final String BASE = QuoteServer.start(0);

    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void loadsTheExpirationsTheirChainsAndTheYearsHistory() {
        System.setProperty(RetrofitHelper.HOST_PROPERTY, BASE);
        OptionsViewModel viewModel = new OptionsViewModel();
        viewModel.symbol = "AAPL";
        OptionsViewModel.loadOptions(viewModel, null, 3);
        RetrofitHelper.enqueue(RetrofitHelper.getClient(OptionsViewModel.BASE_URL).create(QuoteService.class)
                .getChart("AAPL", "1d", "1y"), new OptionsCallback(viewModel), ErrorHandler.INSTANCE);

        // The chain's JSON names (expirationDates, strikes, options) reach the underscored fields.
        await("the option data", () -> viewModel.optionData.getValue() != null);
        OptionData data = viewModel.optionData.getValue();
        List<Long> dates = data.get_expirationDates();
        assertTrue(dates.size() > 1);
        assertFalse(data.get_strikes().isEmpty());
        assertTrue(data.getQuote().getRegularMarketPrice() > 0);
        await("the nearest chain", () -> viewModel.optionItems.containsKey(dates.get(0))
                && viewModel.optionItems.get(dates.get(0)).getValue() != null);
        assertFalse(viewModel.optionItems.get(dates.get(0)).getValue().getCalls().isEmpty());

        OptionsViewModel.loadOptions(viewModel, dates.get(1), 2);
        await("a later chain", () -> viewModel.optionItems.get(dates.get(1)).getValue() != null);
        OptionItem later = viewModel.optionItems.get(dates.get(1)).getValue();
        assertEquals(dates.get(1), later.getExpirationDate());
        assertFalse(later.getPuts().isEmpty());

        await("the year's daily history", () -> viewModel.history.getValue() != null);
        assertEquals("1y", viewModel.history.getValue().getMeta().getRange());
    }
}
