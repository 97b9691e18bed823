/*
 * Groups two holders that cannot be instantiated: BindsModule declares the view model as a
 * ViewModel binding, and KeyModule.provide() always returns true.
 */
package dk.talromex.screens.internal.components;

import androidx.lifecycle.ViewModel;

public final class PreviewStreamExamplesViewModel_HiltModules {
    private PreviewStreamExamplesViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PreviewStreamExamplesViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
