package ads;

import com.zentelio.viewmodel.MainViewModel;

import core.LazyValue;

import delegates.LazyFactory;

import functions.NoArgFunction;

import runtime.Checks;
import runtime.LambdaBase;

/**
 * Holds the activity, its view model, an analytics logger and resources fetched on demand.
 */
public final class MainScreenState {
    public final androidx.fragment.app.z_2 activity;
    public final MainViewModel viewModel;
    public final androidx.fragment.app.z_2 host;
    public final AnalyticsLogger eventLogger;
    public final LazyValue resources;

    public MainScreenState(androidx.fragment.app.z_2 activity, MainViewModel mainViewModel) {
        Checks.checkParameter("viewModel", mainViewModel);

        this.activity = activity;
        this.viewModel = mainViewModel;
        // host and activity always refer to the same object.
        this.host = activity;
        AnalyticsLogger logger = new AnalyticsLogger(activity);

        this.eventLogger = logger;

        ResourcesLoader resourcesLoader = new ResourcesLoader();

        // getResources is called on first access, not while this object is being built.
        this.resources = LazyFactory.lazyOf(resourcesLoader);
    }

    /**
     * Inner class so it can read the enclosing activity.
     */
    public final class ResourcesLoader extends LambdaBase implements NoArgFunction {
        public ResourcesLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return MainScreenState.this.activity.getResources();
        }
    }
}
