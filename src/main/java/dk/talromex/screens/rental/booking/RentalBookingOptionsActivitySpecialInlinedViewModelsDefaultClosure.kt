/*
 * Supplies the activity's default view model factory, reading it from the activity each time it is
 * invoked.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalBookingOptionsActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = thisViewModels.defaultViewModelProviderFactory
}
