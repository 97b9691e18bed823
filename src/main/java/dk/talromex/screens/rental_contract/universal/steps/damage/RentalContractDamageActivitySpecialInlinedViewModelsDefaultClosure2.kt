package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.ViewModelStore as n2e
import androidx.activity.ComponentActivity as tc2

/**
 * Supplies the owner's store so the view model is scoped to that owner.
 */
class RentalContractDamageActivitySpecialInlinedViewModelsDefaultClosure2(
    private val `$owner`: tc2,
) : () -> n2e {
    override operator fun invoke(): n2e = `$owner`.viewModelStore
}
