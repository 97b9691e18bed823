/*
 * Exposes the boolean returned by RentalContractBluetoothViewModel_HiltModules.KeyModule.provide()
 * as a Provider, which create() hands out as one shared instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import dagger.internal.Provider;

public final class RentalContractBluetoothViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static RentalContractBluetoothViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RentalContractBluetoothViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class is initialised only when create() first reads INSTANCE, which gives a
     * single shared factory without any explicit locking.
     */
    private static final class InstanceHolder {
        static final RentalContractBluetoothViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractBluetoothViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
