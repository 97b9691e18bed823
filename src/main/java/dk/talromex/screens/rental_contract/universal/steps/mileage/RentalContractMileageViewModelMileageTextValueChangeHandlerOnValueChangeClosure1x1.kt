/*
 * Applies a keystroke at once by writing the typed text into the existing contents and marking
 * user input as in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import kotlinx.coroutines.CoroutineScope

internal class RentalContractMileageViewModelMileageTextValueChangeHandlerOnValueChangeClosure1x1(
    private val model: RentalContractMileageViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The update is skipped only when the text already matches and input is already marked in
        // progress, so repeated identical keystrokes publish nothing.
        model.updateExistingContentsIfNeeded(
            { value != it.mileageText || !it.userInputInProgress },
            {
                it.copy(
                    mileageText = value,
                    userInputInProgress = true
                )
            }
        )
    }
}
