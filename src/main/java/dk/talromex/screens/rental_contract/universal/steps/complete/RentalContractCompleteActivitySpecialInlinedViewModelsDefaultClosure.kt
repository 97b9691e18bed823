package dk.talromex.screens.rental_contract.universal.steps.complete

import unnamed.ComponentActivity
import unnamed.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory when none is passed in.
 */
class RentalContractCompleteActivitySpecialInlinedViewModelsDefaultClosure(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
