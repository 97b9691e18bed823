/*
 * Returns the activity's view-model store when invoked, reading it at call time rather than when
 * the object is built.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractSignatureActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
