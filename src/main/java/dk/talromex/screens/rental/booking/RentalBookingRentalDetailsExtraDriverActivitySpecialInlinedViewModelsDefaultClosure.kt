/*
 * Supplies the activity's default ViewModel factory through a producer function, so the factory is
 * read only when the function is invoked.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalBookingRentalDetailsExtraDriverActivitySpecialInlinedViewModelsDefaultClosure(
    private val viewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = viewModels.defaultViewModelProviderFactory
}
