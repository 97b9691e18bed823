/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, so the
 * factory is read only when a view-model lookup invokes it.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractUnlockGsmActivitySpecialInlinedViewModelsDefaultClosure(
    val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.run { defaultViewModelProviderFactory }
}
