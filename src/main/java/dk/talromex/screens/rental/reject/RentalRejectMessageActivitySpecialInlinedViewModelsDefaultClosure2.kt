/*
 * Wraps one ComponentActivity as a no-argument function that returns its ViewModelStore.
 */
package dk.talromex.screens.rental.reject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModelStore to the viewModels delegate.
class RentalRejectMessageActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModelOwner: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read on each call, not captured at construction.
        return viewModelOwner.viewModelStore
    }
}
