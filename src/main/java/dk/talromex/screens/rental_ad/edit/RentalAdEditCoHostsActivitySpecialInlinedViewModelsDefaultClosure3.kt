/*
 * Supplies creation extras for a ViewModel from the caller's producer when it exists and returns
 * non-null.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalAdEditCoHostsActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras?>?, private val componentActivity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If the producer is absent or returns null, the activity's default extras are used.
        return extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    }
}
