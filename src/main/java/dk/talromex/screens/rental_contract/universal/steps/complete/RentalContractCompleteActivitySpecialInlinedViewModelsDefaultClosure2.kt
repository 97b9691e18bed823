/*
 * Wraps an activity as a no-argument function that returns its viewModelStore, read again on each
 * call.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractCompleteActivitySpecialInlinedViewModelsDefaultClosure2(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
