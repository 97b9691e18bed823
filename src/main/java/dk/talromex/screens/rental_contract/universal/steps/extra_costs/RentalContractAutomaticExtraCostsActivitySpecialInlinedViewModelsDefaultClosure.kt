/*
 * Lazily supplies the owner activity's default ViewModelProvider.Factory, reading the property on
 * each call instead of capturing it up front.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractAutomaticExtraCostsActivitySpecialInlinedViewModelsDefaultClosure(private val owner: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
