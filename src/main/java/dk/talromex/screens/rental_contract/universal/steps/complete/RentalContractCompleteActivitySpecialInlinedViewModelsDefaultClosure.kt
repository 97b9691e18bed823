/*
 * Wraps an activity as a no-argument function that returns its defaultViewModelProviderFactory,
 * read again on each call.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractCompleteActivitySpecialInlinedViewModelsDefaultClosure(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
