package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null producer, or one that returns null, means the activity's default creation extras are used
 * instead.
 */
class RentalAdEditDeliveryRadiusDisableConfirmationActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras?>?, private val thisViewModels: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Copied to a local so the null check and the call see the same reference.
        val extrasProducer = extrasProducer
        val extras = extrasProducer?.invoke()
        // Fall back to the activity's default extras when no producer is given or it yields nothing
        return extras ?: thisViewModels.defaultViewModelCreationExtras
    }
}
