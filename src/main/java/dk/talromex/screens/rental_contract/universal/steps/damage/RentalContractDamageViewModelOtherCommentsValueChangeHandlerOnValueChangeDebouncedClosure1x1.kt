/*
 * Applies a debounced other-comments edit to the damage screen. When run, it asks the view model
 * to update its existing contents and passes two things: a condition object built from the same
 * value, and a transform that stores that value.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

internal class RentalContractDamageViewModelOtherCommentsValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: RentalContractDamageViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
            RentalContractDamageViewModelOtherCommentsValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(value),
            {
                // Writes the text into the other-comments field and clears userInputInProgress. If
                // otherCommentsField is null it stays null, so only the flag changes.
                it.copy(
                    rentalContractDamage = it.rentalContractDamage.copy(
                        otherCommentsField = it.rentalContractDamage.otherCommentsField?.copy(
                            value = value
                        )
                    ),
                    userInputInProgress = false,
                )
            }
        )
    }
}
