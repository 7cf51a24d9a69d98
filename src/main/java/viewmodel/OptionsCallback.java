package viewmodel;

import com.zentelio.ymodels.DataResponse;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.Response;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import viewmodels.OptionsViewModel;

/**
 * Takes the chart answer of the options screen (the underlying's one-year daily history) into the
 * view model's history; an answer without a chart is ignored.
 */
public final class OptionsCallback implements Function1<DataResponse<HistoryData>, Unit> {
    public final OptionsViewModel viewModel;

    public OptionsCallback(OptionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(DataResponse<HistoryData> response) {
        Response<HistoryData> chart = response != null ? response.getChart() : null;
        List<HistoryData> result = chart != null ? chart.getResult() : null;
        if (result != null && !result.isEmpty()) {
            // Retrofit may answer off the main thread.
            viewModel.history.postValue(result.get(0));
        }
        return Unit.INSTANCE;
    }
}
