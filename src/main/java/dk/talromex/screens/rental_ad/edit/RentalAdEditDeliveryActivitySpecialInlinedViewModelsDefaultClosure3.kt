package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras when the producer yields any, else the activity's default extras.
class RentalAdEditDeliveryActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A null producer and a producer are treated differently. The default extras are used only
     * when no producer was given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
