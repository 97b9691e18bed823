/*
 * Produces creation extras for a view model. It prefers the extras from a caller-supplied producer
 * and falls back to the activity's default extras.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractLockGsmActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    operator override fun invoke(): CreationExtras {
        var result: CreationExtras?
        if (extrasProducer != null) {
            result = extrasProducer.invoke()
            // A producer that is present but returns null still falls through to the default, so
            // this function never returns null.
            if (result != null) {
                return result
            }
        }
        result = thisViewModels.defaultViewModelCreationExtras
        return result
    }
}
