/*
 * Serves KeyModule's key-set entry as a Dagger factory. get boxes the result of provide, which
 * delegates to KeyModule.provide and is always true. create returns one shared instance held in a
 * nested holder class.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return;

import dagger.internal.Factory;

public final class RentalContractKeyReturnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static RentalContractKeyReturnViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return RentalContractKeyReturnViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE once, on the first create call, without explicit
     * locking.
     */
    private static final class InstanceHolder {
        private static final RentalContractKeyReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractKeyReturnViewModel_HiltModules_KeyModule_ProvideFactory();

        static RentalContractKeyReturnViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }
}
