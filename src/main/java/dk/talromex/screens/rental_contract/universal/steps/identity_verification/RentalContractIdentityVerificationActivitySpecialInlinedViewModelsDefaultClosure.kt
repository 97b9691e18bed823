/*
 * Returns the given ComponentActivity's default ViewModelProvider factory each time it is invoked,
 * as a no-argument function for view model lookup.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractIdentityVerificationActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
