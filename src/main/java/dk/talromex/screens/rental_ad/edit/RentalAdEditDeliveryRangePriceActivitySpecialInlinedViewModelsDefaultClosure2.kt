package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's view model store, read from the activity at the moment it is invoked.
 */
class RentalAdEditDeliveryRangePriceActivitySpecialInlinedViewModelsDefaultClosure2(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
