// Stand-in for Firebase Performance's com.google.firebase.perf.FirebasePerfRegistrar, which no
// registry serves: a(container) is the factory of its performance component; there is none here.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

public class FirebasePerfRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
