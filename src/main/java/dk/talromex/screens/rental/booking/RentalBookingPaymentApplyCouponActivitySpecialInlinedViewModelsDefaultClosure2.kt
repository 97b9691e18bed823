/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading the property on each
 * call.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalBookingPaymentApplyCouponActivitySpecialInlinedViewModelsDefaultClosure2(private val componentActivity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
