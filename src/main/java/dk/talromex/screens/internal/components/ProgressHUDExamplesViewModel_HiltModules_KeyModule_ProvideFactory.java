/*
 * Returns whatever ProgressHUDExamplesViewModel_HiltModules.KeyModule.provide() yields, boxed as a
 * Boolean by get(). create() always returns one shared instance, kept in a nested holder class
 * that the JVM initialises on first use.
 */
package dk.talromex.screens.internal.components;

import dagger.internal.Factory;

public final class ProgressHUDExamplesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProgressHUDExamplesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProgressHUDExamplesViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final ProgressHUDExamplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgressHUDExamplesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
