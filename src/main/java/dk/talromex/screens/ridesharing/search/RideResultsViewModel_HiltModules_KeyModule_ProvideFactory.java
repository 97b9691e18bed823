/*
 * Exposes RideResultsViewModel_HiltModules.KeyModule.provide as a boolean source. create always
 * returns the single InstanceHolder instance, built on first access to that holder class, and get
 * boxes the static provide result.
 */
package dk.talromex.screens.ridesharing.search;

public final class RideResultsViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    private static final class InstanceHolder {
        static final RideResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideResultsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static RideResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RideResultsViewModel_HiltModules.KeyModule.provide();
    }
}
