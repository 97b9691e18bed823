/*
 * Supplies the boxed true that KeyModule provides for RideAgentCreateViewModel's key set entry.
 * The factory has no state, so create hands back one instance, built when the nested
 * InstanceHolder class is first initialized. get reaches KeyModule.provide through provide.
 */
package dk.talromex.screens.ridesharing.agent;

import dagger.internal.Factory;

public final class RideAgentCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static RideAgentCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RideAgentCreateViewModel_HiltModules.KeyModule.provide();
    }

    // Holds the shared factory instance.
    private static final class InstanceHolder {
        private static final RideAgentCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideAgentCreateViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
