/*
 * Supplies CreationExtras for a view-model lookup. A non-null extras producer wins, and when it is
 * null, the activity's default creation extras are used instead.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractUnlockGsmActivitySpecialInlinedViewModelsDefaultClosure3(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.run { defaultViewModelCreationExtras }
}
