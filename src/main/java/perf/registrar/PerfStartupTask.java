package perf.registrar;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.logging.AndroidLogger;

import perf.registrar.c_2;

// Forces the performance component to be created from the default app.
public final class PerfStartupTask implements m9.a_2.a_3 {

    @Override
    public final void a() {
        AndroidLogger logger = c_2.e;
        FirebaseApp app = FirebaseApp.getInstance();
        // The result is unused; the lookup is made for the side effect of creating the component.
        c_2 performance = app.get(c_2.class);
    }
}
