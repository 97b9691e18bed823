/*
 * Condition backed by a measurement feature flag whose default is false; isReady reports the
 * flag's current value.
 */
package unnamed;

public final class MeasurementFlags implements BooleanCondition {
    @Deprecated
    public static final FeatureFlag updateWithAnalyticsFixFlag = FlagSource.measurement.createFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isReady() {
        return ((Boolean) updateWithAnalyticsFixFlag.get()).booleanValue();
    }
}
