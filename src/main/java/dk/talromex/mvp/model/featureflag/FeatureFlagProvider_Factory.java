/*
 * Dagger factory for FeatureFlagProvider; create always returns the one shared factory, and each
 * get builds a new FeatureFlagProvider.
 */
package dk.talromex.mvp.model.featureflag;

import dagger.internal.Factory;

public final class FeatureFlagProvider_Factory implements Factory<FeatureFlagProvider> {
    private static final FeatureFlagProvider_Factory INSTANCE = new FeatureFlagProvider_Factory();

    @Override
    public FeatureFlagProvider get() {
        return new FeatureFlagProvider();
    }

    public static Factory<FeatureFlagProvider> create() {
        return INSTANCE;
    }
}
