package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.ViewModelProvider as l2e
import androidx.activity.ComponentActivity as tc2

/**
 * Supplies the owner's default factory when the view model is created lazily.
 */
class RentalContractDamageActivitySpecialInlinedViewModelsDefaultClosure(
    private val `$owner`: tc2,
) : () -> l2e.Factory {
    override operator fun invoke(): l2e.Factory = `$owner`.defaultViewModelProviderFactory
}
