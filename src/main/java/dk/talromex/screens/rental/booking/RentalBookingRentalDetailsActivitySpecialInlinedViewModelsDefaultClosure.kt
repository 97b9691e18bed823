/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, as a function object
 * usable wherever a factory producer is expected.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalBookingRentalDetailsActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    /**
     * The factory is read from the activity at call time, not stored when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
