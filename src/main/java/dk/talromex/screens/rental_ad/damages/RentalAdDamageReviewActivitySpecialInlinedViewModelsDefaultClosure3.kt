package dk.talromex.screens.rental_ad.damages

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides creation extras for the view model, preferring the caller's producer over the activity
 * defaults.
 */
class RentalAdDamageReviewActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Returning null from the producer also falls back, so defaults are never skipped.
     */
    override fun invoke(): CreationExtras {
        val factoryExtrasProducer = extrasProducer
        // Falls back to the activity's default extras when no producer is given or it yields none
        return factoryExtrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
