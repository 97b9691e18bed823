/*
 * Runs after a start request has been handled: asks the service, which must be a WakefulService,
 * to stop for this start id. Only when that call returns true does it log, ready the runtime
 * logger and complete the wakeful intent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class ServiceStartRunnable implements Runnable {
    public final int startId;
    public final MeasurementLogger logger;
    public final Intent intent;
    public final ServiceHost host;

    public ServiceStartRunnable(ServiceHost host, int startId, MeasurementLogger logger, Intent intent) {
        this.host = host;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Service service = this.host.service;
        WakefulService wakefulService = (WakefulService) service;
        int startId = this.startId;
        // A false result leaves everything as is: no log line and the intent is not completed.
        if (wakefulService.stopForStartId(startId)) {
            this.logger.debug.logValue("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(startId));
            MeasurementLogger runtimeLogger = MeasurementRuntime.getInstance(service, null, null, null).logger;
            // The runtime logger is checked for initialization before its debug channel is used.
            MeasurementRuntime.ensureInitialized(runtimeLogger);
            runtimeLogger.debug.log("Completed wakeful intent.");
            wakefulService.completeIntent(this.intent);
        }
    }
}
