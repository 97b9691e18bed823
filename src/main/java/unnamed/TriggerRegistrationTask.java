/*
 * Starts trigger registration on a new thread when device settings report eligibility 1,
 * cancelling any pending scheduled task first. Otherwise it logs a warning.
 */
package unnamed;

public final class TriggerRegistrationTask implements Runnable {
    public final AnalyticsHost host;

    public TriggerRegistrationTask(AnalyticsHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        AnalyticsHost host = this.host;
        DeviceSettings settings = host.settings;
        TriggerManager service = host.triggerManager;
        AnalyticsHost.verifySettings(settings);
        settings.checkThread();
        // Only an eligibility of exactly 1 proceeds; any other value falls through to the warning.
        if (settings.getTriggerEligibility() == 1L) {
            AnalyticsHost.verifyTriggerManager(service);
            service.checkThread();
            ScheduledTask pending = service.pending;
            if (pending != null) pending.cancel();
            AnalyticsHost.verifyTriggerManager(service);
            Runnable registration = () -> service.runTriggerRegistration();
            // Registration runs on its own new thread, so run returns without waiting for it.
            new Thread(registration).start();
            return;
        }
        EventLog log = host.logger;
        AnalyticsHost.verifyLogger(log);
        log.warning.log("registerTrigger called but app not eligible");
    }
}
