/*
 * Supplies CreationExtras for creating a ViewModel, trying the optional producer first and falling
 * back to the activity's default extras.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalAdEditDeliveryRadiusActivitySpecialInlinedViewModelsDefaultClosure3(
    private val `$extrasProducer`: Function0<CreationExtras?>?,
    private val `$this_viewModels`: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Copying the field into a local lets the null check smart-cast it for the call below.
        val producer: Function0<CreationExtras?>? = `$extrasProducer`
        if (producer != null) {
            val extras: CreationExtras? = producer.invoke()
            // A producer that returns null still leads to the default, so this never returns null.
            if (extras != null) {
                return extras
            }
        }
        // No producer, or it yielded nothing: use the activity's default extras
        return `$this_viewModels`.defaultViewModelCreationExtras
    }
}
