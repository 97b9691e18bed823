/*
 * Returns the activity's ViewModelStore when invoked, so the store lookup is deferred until the
 * function is called.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalBookingRentalDetailsExtraDriverActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModels: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke() = viewModels.viewModelStore
}
