/*
 * Picks the creation extras for a view-model lookup: the given producer's result when there is
 * one, otherwise the activity's default extras.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractSignatureActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        // Falls back in two cases, no producer at all or a producer returning null; both end at
        // defaultViewModelCreationExtras.
        if (function0 != null) {
            val result = function0.invoke()
            if (result != null) {
                return result
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
