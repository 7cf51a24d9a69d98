// Stand-in for Firebase Performance's com.google.firebase.perf.logging.AndroidLogger, which no
// registry serves: the shared instance only.
package com.google.firebase.perf.logging;

public class AndroidLogger {
    private static final AndroidLogger instance = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return instance;
    }
}
