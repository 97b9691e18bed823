/*
 * When called with true and a further static check also passes, hands new crash, error and ANR
 * report senders to FeatureGate.checkFeature, each paired with its matching feature.
 */
package unnamed;

public final class CrashReportingInitializer implements FeatureGate.Callback {
    @Override
    public final void onEnabledChanged(boolean z) {
        if (z && com.facebook.q.c()) {
            FeatureGate.checkFeature(new CrashReportSender(), FeatureGate.Feature.CrashReport);
            FeatureGate.checkFeature(new ErrorReportSender(), FeatureGate.Feature.ErrorReport);
            FeatureGate.checkFeature(new AnrReportSender(), FeatureGate.Feature.AnrReport);
        }
    }
}
