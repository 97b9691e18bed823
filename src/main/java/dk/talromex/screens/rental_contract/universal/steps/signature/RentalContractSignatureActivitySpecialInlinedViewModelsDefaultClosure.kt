/*
 * Supplies the activity's default view-model factory on demand, read from the activity at each
 * invoke call.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractSignatureActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
