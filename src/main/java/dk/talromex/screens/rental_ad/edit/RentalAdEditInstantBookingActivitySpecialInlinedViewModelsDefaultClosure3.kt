/*
 * Producer of CreationExtras for view model creation, with a fallback to the activity's own
 * defaults.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalAdEditInstantBookingActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null extrasProducer falls back to defaultViewModelCreationExtras; otherwise the
        // producer's result is used as it is, with no merging.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
