package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Yields the producer's extras when present, otherwise the activity's default creation extras, so
 * it never returns null.
 */
class RentalAdEditCalendarBlockActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults when no producer is given or it yields nothing
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
