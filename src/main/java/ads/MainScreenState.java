/*
 * Holds what the main screen needs: the host activity (kept in two fields), its view model, an
 * analytics logger built on that activity, and the activity's resources. Those resources are read
 * lazily through the inner loader on first access.
 */
package ads;

import com.zentelio.viewmodel.MainViewModel;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainScreenState {
    public final FragmentActivity activity;
    public final MainViewModel viewModel;
    public final FragmentActivity host;
    public final AnalyticsLogger eventLogger;
    public final Lazy resources;

    public MainScreenState(FragmentActivity activity, MainViewModel mainViewModel) {
        Intrinsics.checkNotNullParameter(mainViewModel, "viewModel");

        this.activity = activity;
        this.viewModel = mainViewModel;
        this.host = activity;
        AnalyticsLogger logger = new AnalyticsLogger(activity);

        this.eventLogger = logger;

        ResourcesLoader resourcesLoader = new ResourcesLoader();

        // The loader runs only when resources.getValue() is first called; Kotlin's lazy then
        // caches that result for later calls.
        this.resources = LazyKt.lazy(resourcesLoader);
    }

    /**
     * Zero-argument function for the lazy value; it reads the outer instance's activity field each
     * time it is invoked.
     */
    public final class ResourcesLoader extends Lambda implements Function0 {
        public ResourcesLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return MainScreenState.this.activity.getResources();
        }
    }
}
