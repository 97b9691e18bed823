package dk.talromex.screens.rental_ad.edit

// Only update when the value differs from the stored one or input is still in progress.
internal class ReturnInstructionsDebouncedContentsCheck(
    private val value: String,
) : suspend (RentalAdEditParkingScreenContents) -> Boolean {
    /**
     * Also true while input is in progress, so the flag gets cleared even when the value already
     * matches.
     */
    override suspend fun invoke(contents: RentalAdEditParkingScreenContents): Boolean =
        value != contents.rentalAdEditParking.returnInstructions.value || contents.userInputInProgress
}
