/*
 * Produces CreationExtras for view model creation, preferring the given producer and otherwise
 * using the owner activity's defaults.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class RentalContractDamageActivitySpecialInlinedViewModelsDefaultClosure3(
    private val `$extrasProducer`: (() -> CreationExtras?)?,
    private val `$owner`: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Falls back to the defaults both when no producer was given and when the producer returns
     * null.
     */
    override operator fun invoke(): CreationExtras =
        `$extrasProducer`?.invoke() ?: `$owner`.defaultViewModelCreationExtras
}
