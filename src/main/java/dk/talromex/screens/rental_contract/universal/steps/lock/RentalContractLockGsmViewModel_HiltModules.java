package dk.talromex.screens.rental_contract.universal.steps.lock;

import androidx.lifecycle.ViewModel;

/**
 * Holder for binding modules. The private constructors keep every nested class from being
 * instantiated.
 */
public final class RentalContractLockGsmViewModel_HiltModules {
    private RentalContractLockGsmViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RentalContractLockGsmViewModel vm);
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
