package dk.talromex.screens.rental_contract.universal.steps.key_return;

import androidx.lifecycle.ViewModel;

/**
 * Holder for binding modules. The private constructors keep every nested class from being
 * instantiated.
 */
public final class RentalContractKeyReturnViewModel_HiltModules {
    private RentalContractKeyReturnViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RentalContractKeyReturnViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; only the presence of this binding carries meaning.
         */
        public static boolean provide() {
            return true;
        }
    }
}
