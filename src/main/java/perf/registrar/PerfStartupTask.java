package perf.registrar;

import perf.registrar.c_2;

// Forces the performance component to be created from the default app.
public final class PerfStartupTask implements m9.a_2.a_3 {

    @Override
    public final void a() {
        p9.a_2 logger = c_2.e;
        d8.d_2 app = d8.d_2.b();
        app.a();
        // The result is unused; the lookup is made for the side effect of creating the component.
        c_2 performance = (c_2) app.d.a(c_2.class);
    }
}
