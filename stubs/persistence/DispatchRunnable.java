// Stand-in for Firebase Performance's task that opens DeviceCacheManager's shared preferences on
// its executor, which no registry serves: (target, kind, context) as the caller passes them; it
// opens nothing here, so the preferences stay unset.
package persistence;

public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object target, int kind, Object arg) {
    }

    @Override
    public void run() {
    }
}
