/*
 * Feature-gate callback that, on a true result, marks ActivityMonitor enabled and enables its
 * shared instance, unless ErrorReporter3 has disabled that class. Failures are reported, not
 * thrown.
 */
package unnamed;

public final class StartupCallback implements FeatureGate.Callback {
    @Override
    public final void onResult(boolean enabled) {
        if (enabled) {
            ActivityMonitor monitor = ActivityMonitor.instance;
            if (!ErrorReporter3.disabledClasses.contains(ActivityMonitor.class)) {
                try {
                    // The static flag is set before enable(), so it stays true even if enable()
                    // throws.
                    ActivityMonitor.enabled = true;
                    monitor.enable();
                } catch (Throwable e) {
                    ErrorReporter3.report(ActivityMonitor.class, e);
                }
            }
        }
    }
}
