package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentelio.ymodels.DataResponse;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.OptionData;
import com.zentelio.ymodels.OptionItem;
import com.zentelio.ymodels.Response;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import helpers.LiveDataHelper;
import kotlin.Unit;
import quotes.RetrofitHelper;
import stocks.quotes.QuoteService;
import viewmodel.ErrorHandler;

/**
 * State of the options screen, shared at activity scope by OptionsFragment2 and its pages: the
 * symbol, its option data (expiration dates and the underlying's quote), the chain of each
 * expiration, the underlying's one-year daily history, and the call/put, buy/sell and display-mode
 * choices. Built by the default factory.
 */
public final class OptionsViewModel extends ViewModel {
    public static final String BASE_URL = "https://query2.finance.yahoo.com/";

    /** What an option row's value texts show. */
    public enum DisplayMode {TIME_VALUE, EXPECTATION}

    /** Set by OptionsFragment2 before it loads anything. */
    public String symbol;
    public final MutableLiveData<OptionData> optionData = new MutableLiveData<>();
    public final MutableLiveData<HistoryData> history = new MutableLiveData<>();
    /** True shows calls, false puts; the pages read it as showCalls. */
    public final MutableLiveData<Boolean> isCall = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> showCalls = isCall;
    /** True prices the contracts at the ask (buying), false at the bid (selling); the pages read it as listSetting. */
    public final MutableLiveData<Boolean> isBuy = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> listSetting = isBuy;
    public final MutableLiveData<DisplayMode> displayMode = new MutableLiveData<>(DisplayMode.TIME_VALUE);
    /** The chain of each expiration date (epoch seconds), filled by loadOptions(date). */
    public final Map<Long, MutableLiveData<OptionItem>> optionItems = new ConcurrentHashMap<>();
    /** The symbol the option data and chains above belong to. */
    private String loadedSymbol;

    /**
     * loadOptions without refresh; bit 1 of defaults leaves the date at its default (null).
     */
    public static void loadOptions(OptionsViewModel viewModel, Long date, int defaults) {
        viewModel.loadOptions((defaults & 1) != 0 ? null : date, false);
    }

    /**
     * Loads the symbol's option data (date null: the expiration dates and the nearest chain) or
     * the chain of one expiration date. What is already loaded is kept unless refresh.
     */
    public void loadOptions(Long date, boolean refresh) {
        String symbol = this.symbol;
        if (!Objects.equals(symbol, loadedSymbol)) {
            // Another symbol: nothing loaded for the last one may show.
            loadedSymbol = symbol;
            optionData.setValue(null);
            history.setValue(null);
            optionItems.clear();
        }
        boolean loaded = date == null ? optionData.getValue() != null
                : LiveDataHelper.quote(date, optionItems).getValue() != null;
        if (symbol == null || (loaded && !refresh)) {
            return;
        }
        RetrofitHelper.enqueue(RetrofitHelper.getClient(BASE_URL).create(QuoteService.class).getOptions(symbol, date),
                response -> {
                    onOptions(symbol, date, response);
                    return Unit.INSTANCE;
                }, ErrorHandler.INSTANCE);
    }

    private void onOptions(String symbol, Long date, DataResponse<OptionData> response) {
        Response<OptionData> chain = response != null ? response.getOptionChain() : null;
        List<OptionData> result = chain != null ? chain.getResult() : null;
        // An answer for a symbol no longer shown is dropped.
        if (result == null || result.isEmpty() || !symbol.equals(this.symbol)) {
            return;
        }
        OptionData data = result.get(0);
        if (date == null) {
            optionData.postValue(data);
        }
        List<OptionItem> options = data.get_options();
        if (options != null && !options.isEmpty()) {
            OptionItem item = options.get(0);
            Long key = date != null ? date : item.getExpirationDate();
            if (key != null) {
                LiveDataHelper.quote(key, optionItems).postValue(item);
            }
        }
    }
}
