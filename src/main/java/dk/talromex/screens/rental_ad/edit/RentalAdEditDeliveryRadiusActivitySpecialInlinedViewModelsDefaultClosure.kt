/*
 * Supplies the activity's default ViewModel factory as a no-argument function, so the factory is
 * read only when invoked.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdEditDeliveryRadiusActivitySpecialInlinedViewModelsDefaultClosure(
    private val `$this_viewModels`: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return `$this_viewModels`.defaultViewModelProviderFactory
    }
}
