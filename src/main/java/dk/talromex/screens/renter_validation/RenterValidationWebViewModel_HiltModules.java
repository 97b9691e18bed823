package dk.talromex.screens.renter_validation;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested modules; the private constructor prevents instances.
 */
public final class RenterValidationWebViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Makes RenterValidationWebViewModel available as a ViewModel. It has no body.
         */
        public abstract ViewModel binds(RenterValidationWebViewModel renterValidationWebViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, so the value carries no condition of its own.
         */
        public static boolean provide() {
            return true;
        }
    }

    private RenterValidationWebViewModel_HiltModules() {
    }
}
