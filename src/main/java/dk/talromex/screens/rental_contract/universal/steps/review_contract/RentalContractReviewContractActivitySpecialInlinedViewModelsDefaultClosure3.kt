/*
 * Produces creation extras for a view model lookup: the supplied producer's result when one was
 * given, otherwise the activity's default extras.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractReviewContractActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
