/*
 * Condition for a return-instructions change: true unless the stored text equals value and input
 * is already in progress.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditParkingViewModelReturnInstructionsValueChangeHandlerOnValueChangeClosure1x1x1(
    private val value: String
) : suspend (RentalAdEditParkingScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditParkingScreenContents): Boolean =
        value != contents.rentalAdEditParking.returnInstructions.value
                || !contents.userInputInProgress
}
