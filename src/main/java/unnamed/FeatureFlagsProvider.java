/*
 * Singleton provider that creates one FeatureFlags object during class initialisation and stores
 * it in a SupplierFactory.Instance holder. get returns the holder's value cast to FeatureFlags,
 * and warmUp calls get on the shared instance.
 */
package unnamed;

public final class FeatureFlagsProvider implements ValueProvider3 {
    public static final FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();
    public final SupplierFactory.Instance holder;

    public FeatureFlagsProvider() {
        FeatureFlags provider = new FeatureFlags();

        holder = new SupplierFactory.Instance(provider);
    }

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) holder.value;
    }
}
