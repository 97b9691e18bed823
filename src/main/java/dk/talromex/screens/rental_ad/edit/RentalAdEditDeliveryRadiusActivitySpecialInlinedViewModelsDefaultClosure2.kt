/*
 * Hands out the held activity's ViewModelStore on each call, read at call time instead of at
 * construction.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdEditDeliveryRadiusActivitySpecialInlinedViewModelsDefaultClosure2(
    private val `$this_viewModels`: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return `$this_viewModels`.viewModelStore
    }
}
