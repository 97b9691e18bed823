/*
 * Supplies the activity's view model store, read from the activity on every call.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalBookingOptionsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke() = thisViewModels.viewModelStore
}
