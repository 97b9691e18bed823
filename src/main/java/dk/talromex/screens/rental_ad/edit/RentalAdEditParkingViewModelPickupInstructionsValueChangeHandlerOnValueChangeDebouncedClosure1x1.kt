/*
 * Holds one pickup-instructions text and, when run, hands the view model a condition and a
 * transform over the screen contents, ending in userInputInProgress set to false.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditParkingViewModelPickupInstructionsValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalAdEditParkingViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Debounced update: stores the value and ends the input-in-progress state
        model.updateExistingContentsIfNeeded(
            {
                // This is false only when the text matches and userInputInProgress is already
                // false, so an unchanged text still gives true while the in-progress flag needs
                // clearing.
                value != it.rentalAdEditParking.pickupInstructions.value
                        || it.userInputInProgress
            },
            {
                // Only pickupInstructions.value and the flag change, and the rest is carried over.
                it.copy(
                    rentalAdEditParking = it.rentalAdEditParking.copy(
                        pickupInstructions = it.rentalAdEditParking.pickupInstructions.copy(
                            value = value
                        )
                    ),
                    userInputInProgress = false
                )
            }
        )
    }
}
