/*
 * Provides two boolean flags, built once in the static initializer by
 * MeasurementFlagFactories.defaultFactory with defaults true and false. Each accessor reads the
 * flag's current value through get() and unboxes it.
 */
package unnamed;

public final class FeatureFlags implements FeatureFlagProvider {
    @Deprecated
    public static final FlagValue fixAppUpdateLogging;
    @Deprecated
    public static final FlagValue fixServiceRequestOrdering;

    static {
        FlagFactory flagFactory = MeasurementFlagFactories.defaultFactory;
        fixAppUpdateLogging = flagFactory.createFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = flagFactory.createFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }

    @Override
    public final boolean isFixAppUpdateLogging() {
        // Unboxing throws NullPointerException if get() returns null.
        return (Boolean) fixAppUpdateLogging.get();
    }
    @Override
    public final boolean isFixServiceRequestOrdering() {
        return (Boolean) fixServiceRequestOrdering.get();
    }
}
