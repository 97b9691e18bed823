package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves creation extras. A non-null result from extrasProducer wins, and in every other case
 * the activity's default extras are used, so the result is never null.
 */
class RentalAdEditDeliveryRangePriceActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras = extrasProducer?.invoke()

        // Falls back to the activity's defaults when there is no producer or it yields nothing
        if (extras == null) {
            extras = componentActivity.defaultViewModelCreationExtras
        }

        return extras
    }
}
