/*
 * Builds new screen contents in which only the return-instructions value is replaced, and sets
 * userInputInProgress to false.
 */
package dk.talromex.screens.rental_ad.edit

internal class ReturnInstructionsDebouncedContentsUpdate(
    private val value: String,
) : suspend (RentalAdEditParkingScreenContents) -> RentalAdEditParkingScreenContents {
    /**
     * Each nested level is copied, so the other parking and contents fields keep their current
     * values.
     */
    override suspend fun invoke(contents: RentalAdEditParkingScreenContents): RentalAdEditParkingScreenContents =
        contents.copy(
            rentalAdEditParking = contents.rentalAdEditParking.copy(
                returnInstructions = contents.rentalAdEditParking.returnInstructions.copy(
                    value = value,
                )
            ),
            userInputInProgress = false,
        )
}
