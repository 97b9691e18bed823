/*
 * Holds one pickup-instructions text and, when run, hands the view model two lambdas: a condition
 * over the current screen contents and a transform that returns updated contents.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditParkingViewModelPickupInstructionsValueChangeHandlerOnValueChangeClosure1x1(
    private val model: RentalAdEditParkingViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Immediate update while typing: stores the value and marks input as in progress
        model.updateExistingContentsIfNeeded(
            {
                // This is false only when the stored text already equals value and
                // userInputInProgress is already true, so a repeated "abc" while typing gives
                // false.
                value != it.rentalAdEditParking.pickupInstructions.value
                        || !it.userInputInProgress
            },
            {
                // The nested copy calls replace just pickupInstructions.value and keep every other
                // field.
                it.copy(
                    rentalAdEditParking = it.rentalAdEditParking.copy(
                        pickupInstructions = it.rentalAdEditParking.pickupInstructions.copy(
                            value = value
                        )
                    ),
                    userInputInProgress = true
                )
            }
        )
    }
}
