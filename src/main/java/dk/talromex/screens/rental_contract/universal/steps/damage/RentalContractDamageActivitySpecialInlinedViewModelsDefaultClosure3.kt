package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.viewmodel.CreationExtras as me3
import androidx.activity.ComponentActivity as tc2

class RentalContractDamageActivitySpecialInlinedViewModelsDefaultClosure3(
    private val `$extrasProducer`: (() -> me3?)?,
    private val `$owner`: tc2,
) : () -> me3 {
    /**
     * A supplied producer takes precedence; its null result or absence falls back to the owner's
     * default extras.
     */
    override operator fun invoke(): me3 =
        `$extrasProducer`?.invoke() ?: `$owner`.defaultViewModelCreationExtras
}
