/*
 * Supplies the activity's default view model factory as a no-argument function, reading it afresh
 * on each call.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdEditParkingDeliveryActivitySpecialInlinedViewModelsDefaultClosure(
    private val owner: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
