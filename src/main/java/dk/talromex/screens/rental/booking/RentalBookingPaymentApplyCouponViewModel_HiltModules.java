package dk.talromex.screens.rental.booking;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and key module for this view model. The private constructor keeps it
 * from being instantiated.
 */
public final class RentalBookingPaymentApplyCouponViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the concrete coupon view model under the V_2 type.
         */
        public abstract ViewModel binds(RentalBookingPaymentApplyCouponViewModel rentalBookingPaymentApplyCouponViewModel);
    }

    private RentalBookingPaymentApplyCouponViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
