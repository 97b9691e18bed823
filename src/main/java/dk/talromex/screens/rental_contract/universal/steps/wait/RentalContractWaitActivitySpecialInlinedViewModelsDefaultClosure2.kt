/*
 * Returns the activity's view-model store, read at call time rather than when the closure is
 * built.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractWaitActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
