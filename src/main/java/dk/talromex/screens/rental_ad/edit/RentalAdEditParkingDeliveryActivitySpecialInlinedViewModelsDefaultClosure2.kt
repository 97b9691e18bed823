/*
 * Exposes the activity's view model store as a no-argument function, looked up each time it is
 * called.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdEditParkingDeliveryActivitySpecialInlinedViewModelsDefaultClosure2(
    private val owner: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
