/*
 * Wraps KeyModule.provide in a factory. get boxes the boolean result, and create always returns
 * the one instance kept in a nested holder class.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

public final class RentalBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static RentalBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RentalBookingPaymentApplyCouponViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM loads this holder class lazily on the first create call, so the single instance is
     * built thread-safely without locks.
     */
    private static final class InstanceHolder {
        private static final RentalBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
