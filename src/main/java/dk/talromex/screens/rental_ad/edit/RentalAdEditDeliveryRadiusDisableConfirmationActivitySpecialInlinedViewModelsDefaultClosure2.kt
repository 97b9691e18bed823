/*
 * Returns the given activity's ViewModelStore through a no-argument function, so the store is
 * fetched at invocation, not construction.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdEditDeliveryRadiusDisableConfirmationActivitySpecialInlinedViewModelsDefaultClosure2(private val thisViewModels: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
