/*
 * A timer callback: it clears AutoSync.timer and fires a TIMER sync unless the sync mode is
 * EXPLICIT_ONLY.
 */
package unnamed;

public final class AutoSyncRunnable implements Runnable {
    @Override
    public final void run() {
        // Does nothing while AutoSync is in disabledClasses. Any throwable raised inside is
        // reported against AutoSync instead of leaving run.
        if (!ErrorReporter3.disabledClasses.contains(AutoSync.class)) {
            try {
                AutoSync.timer = null;
                String tag = SyncSettings.TAG;
                if (SyncSettings.config.getMode() != SyncPolicy.EXPLICIT_ONLY) {
                    AutoSync.trigger(SyncTrigger.TIMER);
                    return;
                }
            } catch (Throwable th) {
                ErrorReporter3.report(AutoSync.class, th);
                return;
            }
        }
    }
}
