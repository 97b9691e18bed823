/*
 * Hands out KeyModule's constant true, boxed as a Boolean, for the key set entry of
 * RenterValidationWebViewModel. create always returns one shared instance, which is built when the
 * nested holder class is first initialized.
 */
package dk.talromex.screens.renter_validation;

import dagger.internal.Factory;

public final class RenterValidationWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static RenterValidationWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Delegates straight to KeyModule.provide, so changing that value changes both this method and
     * get.
     */
    public static boolean provide() {
        return RenterValidationWebViewModel_HiltModules.KeyModule.provide();
    }

    // Holds the shared factory instance.
    private static final class InstanceHolder {
        private static final RenterValidationWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenterValidationWebViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
