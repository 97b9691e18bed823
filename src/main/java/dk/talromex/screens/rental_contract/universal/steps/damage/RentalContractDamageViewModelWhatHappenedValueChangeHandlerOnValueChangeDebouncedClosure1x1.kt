/*
 * Runs as a suspend block that writes a debounced "what happened" text into the damage screen's
 * contents. It hands the view model a check and a copy step through
 * updateExistingContentsIfNeeded. The copy also sets userInputInProgress to false, ending the
 * in-progress typing state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

// Stores the entered "what happened" value and clears the user input flag.
internal class RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalContractDamageViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An update happens when the text differs or typing is still flagged. For example, stored
        // "dent", incoming "dent" and userInputInProgress true still updates, only clearing the
        // flag. If whatHappenedField is null, the check is always true, the field stays null and
        // only the flag changes.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> (value != contents.rentalContractDamage.whatHappenedField?.value) || contents.userInputInProgress },
            newContentsProducer = { contents ->
                contents.copy(
                    rentalContractDamage = contents.rentalContractDamage.copy(
                        whatHappenedField = contents.rentalContractDamage.whatHappenedField?.copy(
                            value = value
                        )
                    ),
                    userInputInProgress = false
                )
            },
        )
    }
}
