package dk.talromex.screens.ridesharing.agent;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested modules; the private constructor prevents instances.
 */
public final class RideAgentCreateViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Makes RideAgentCreateViewModel available as a ViewModel. It has no body.
         */
        public abstract ViewModel binds(RideAgentCreateViewModel rideAgentCreateViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; the value depends on nothing.
         */
        public static boolean provide() {
            return true;
        }
    }

    private RideAgentCreateViewModel_HiltModules() {
    }
}
