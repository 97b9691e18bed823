/*
 * Applies a new other-comments value to the screen contents and flags that user input is in
 * progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

internal class RentalContractDamageViewModelOtherCommentsValueChangeHandlerOnValueChangeClosure1x1(
    private val viewModel: RentalContractDamageViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Skips the update only when the value already matches and input is in progress. For
        // example, stored "abc" with input in progress ignores "abc". A null field stays null, yet
        // the flag still turns true.
        viewModel.updateExistingContentsIfNeeded(
            { contents ->
                value != contents.rentalContractDamage.otherCommentsField?.value || !contents.userInputInProgress
            },
            { contents ->
                contents.copy(
                    rentalContractDamage = contents.rentalContractDamage.copy(
                        otherCommentsField = contents.rentalContractDamage.otherCommentsField?.copy(
                            value = value
                        )
                    ),
                    userInputInProgress = true,
                )
            })
    }
}
