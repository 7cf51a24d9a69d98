package ads;

import adinit.InitializationListener;
import adinit.InitializationStatus;

import runtime.Checks;

public final class AdInitListener implements InitializationListener {
    public final AdContainer owner;

    public AdInitListener(AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitialized(InitializationStatus status) {
        AdContainer owner = this.owner;
        Checks.checkParameter("this$0", owner);
        // Logs a single fixed event once the SDK reports it is ready; the status is ignored.
        owner.logger.logEvent("OnAdMobActivityInitialized");
    }
}
