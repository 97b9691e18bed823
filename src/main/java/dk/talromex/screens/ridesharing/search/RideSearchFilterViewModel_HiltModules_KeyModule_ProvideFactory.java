/*
 * Supplies RideSearchFilterViewModel_HiltModules.KeyModule.provide, which is always true, as a
 * boxed Boolean from get. create returns one shared instance held by InstanceHolder, which the JVM
 * initializes lazily and thread-safely on first use.
 */
package dk.talromex.screens.ridesharing.search;

public final class RideSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    private static final class InstanceHolder {
        static final RideSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static RideSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RideSearchFilterViewModel_HiltModules.KeyModule.provide();
    }
}
