/*
 * Supplies the CreationExtras used when building view models for the activity.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalBookingActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If there is no producer, or it returns null, the activity's
        // defaultViewModelCreationExtras is used instead.
        extrasProducer?.invoke()?.let { return it }
        return owner.defaultViewModelCreationExtras
    }
}
