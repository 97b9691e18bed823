/*
 * Builds new screen contents in which only returnInstructions.value is replaced and
 * userInputInProgress is set to true.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditParkingViewModelReturnInstructionsValueChangeHandlerOnValueChangeClosure1x1x2(
    private val value: String
) : suspend (RentalAdEditParkingScreenContents) -> RentalAdEditParkingScreenContents {
    /**
     * Each copy call returns a new object, so contents itself stays as passed and all other fields
     * carry over unchanged.
     */
    override suspend fun invoke(contents: RentalAdEditParkingScreenContents): RentalAdEditParkingScreenContents =
        contents.copy(
            rentalAdEditParking = contents.rentalAdEditParking.copy(
                returnInstructions = contents.rentalAdEditParking.returnInstructions.copy(
                    value = value
                )
            ),
            userInputInProgress = true
        )
}
