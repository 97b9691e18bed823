/*
 * Returns true when the given name differs from the stored extra-driver name, or whenever user
 * input is in progress.
 */
package dk.talromex.screens.rental.booking

class ExtraDriverNameChangedCheck(
    private val value: String,
) : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean =
        value != contents.extraDriverName || contents.userInputInProgress
}
