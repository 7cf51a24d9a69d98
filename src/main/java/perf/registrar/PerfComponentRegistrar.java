package perf.registrar;

import com.google.firebase.perf.FirebasePerfRegistrar;

import j8.v_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import oc.w_2;

import s9.h_2;

// Static helpers plus a component factory that delegates to FirebasePerfRegistrar.
public final class PerfComponentRegistrar implements j8.e_2 {

    // Iterator over the built-in service implementations; failures surface like a service loader's.
    public static Iterator serviceIterator() {
        try {
            return Arrays.asList(new w_2[]{new pc.b_2()}).iterator();
        } catch (Throwable e) {
            // Any Throwable, errors included, is rethrown with its message and cause kept.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void applyValue(w9.e_2 source, q9.c_2 target, q9.c_2 other) {
        target.p(source.a());
        h_2.c(other);
    }

    @Override
    public Object d(v_2 container) {
        // Creation of the component from the container is left entirely to
        // FirebasePerfRegistrar.a.
        return FirebasePerfRegistrar.a(container);
    }
}
