/*
 * Runnable that writes its timestamp and event name to the crash controller's log store, unless
 * the crash handler says a crash is being handled.
 */
package unnamed;

public final class DelayedSendTask implements Runnable {
    public final CrashReporterCore owner;
    public final long timestamp;
    public final String eventName;

    public DelayedSendTask(CrashReporterCore owner, long timestamp, String eventName) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        CrashReportController controller = owner.controller;
        CrashHandler handler = controller.crashHandler;
        // A null crash handler does not block the write.
        if (handler != null && handler.handlingCrash.get()) {
            return;
        }
        controller.logManager.logStore.writeToLog(timestamp, eventName);
    }
}
