/*
 * Asks a referrer service for the install referrer of the context's package. A warning is logged
 * through the ads context's logger when the reply is null or the call throws. The task queue is
 * null-checked and started before and after the query, and run then always throws
 * IllegalStateException.
 */
package unnamed;

import android.os.Bundle;

public final class InstallReferrerRunnable implements Runnable {
    public final ReferrerService client;
    public final ReferrerContext context;

    public InstallReferrerRunnable(ReferrerContext referrerContext, ReferrerService referrerService, ReferrerContext referrerContext2) {
        this.client = referrerService;
        this.context = referrerContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReferrerContext referrerContext = this.context;
        AdsContext adsContext = referrerContext.services.adsContext;
        TaskQueue taskQueue = adsContext.taskQueue;
        AdsContext.checkNotNull(taskQueue);
        taskQueue.start();
        Bundle bundle = new Bundle();
        // The package name is the only entry in the request bundle, and the reply is checked only
        // for null.
        bundle.putString("package_name", referrerContext.packageName);
        ReferrerService referrerService = this.client;
        try {
            if (referrerService.getInstallReferrer(bundle) == null) {
                DebugLogger debugLogger = adsContext.logger;
                AdsContext.checkNotNull(debugLogger);
                debugLogger.warnings.log("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            // Any Exception is caught, so the second queue start still runs; only the message is
            // logged.
            DebugLogger debugLogger2 = adsContext.logger;
            AdsContext.checkNotNull(debugLogger2);
            debugLogger2.warnings.log("Exception occurred while retrieving the Install Referrer", e.getMessage());
        }
        TaskQueue taskQueue2 = adsContext.taskQueue;
        AdsContext.checkNotNull(taskQueue2);
        taskQueue2.start();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
