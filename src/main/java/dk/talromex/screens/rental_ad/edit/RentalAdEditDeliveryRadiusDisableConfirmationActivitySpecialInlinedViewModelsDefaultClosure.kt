/*
 * Supplies the given activity's default ViewModelProvider.Factory as a no-argument function, so
 * the factory is read only when invoked.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdEditDeliveryRadiusDisableConfirmationActivitySpecialInlinedViewModelsDefaultClosure(private val thisViewModels: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
