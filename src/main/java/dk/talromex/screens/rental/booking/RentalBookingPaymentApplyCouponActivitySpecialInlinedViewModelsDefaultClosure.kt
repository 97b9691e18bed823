/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading the
 * property each time it is called.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalBookingPaymentApplyCouponActivitySpecialInlinedViewModelsDefaultClosure(private val componentActivity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
