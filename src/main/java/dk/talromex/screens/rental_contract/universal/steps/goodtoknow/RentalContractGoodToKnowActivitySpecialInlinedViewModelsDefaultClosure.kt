/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so the factory
 * is fetched at call time rather than when this object is built.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractGoodToKnowActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
