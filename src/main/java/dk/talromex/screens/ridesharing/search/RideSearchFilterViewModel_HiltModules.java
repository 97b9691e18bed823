/*
 * Declares two holders for the RideSearchFilterViewModel binding. Both have private constructors
 * and are used only through their static or abstract members.
 */
package dk.talromex.screens.ridesharing.search;

import androidx.lifecycle.ViewModel;

public final class RideSearchFilterViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            // Constant true; the ProvideFactory's get returns this value boxed.
            return true;
        }

        private KeyModule() {
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(RideSearchFilterViewModel viewModel);

        private BindsModule() {
        }
    }

    private RideSearchFilterViewModel_HiltModules() {
    }
}
