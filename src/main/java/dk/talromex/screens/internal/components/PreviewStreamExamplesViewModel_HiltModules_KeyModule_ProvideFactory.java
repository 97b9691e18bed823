/*
 * Exposes PreviewStreamExamplesViewModel_HiltModules.KeyModule.provide(), which always yields
 * true, as a boxed Boolean through get(). create() hands out one shared instance, which the JVM
 * builds the first time the nested holder class is touched.
 */
package dk.talromex.screens.internal.components;

import dagger.internal.Factory;

public final class PreviewStreamExamplesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PreviewStreamExamplesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PreviewStreamExamplesViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final PreviewStreamExamplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewStreamExamplesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
