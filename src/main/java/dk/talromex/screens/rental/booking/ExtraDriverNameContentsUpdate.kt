/*
 * Returns a copy of the contents with the given extra-driver name and userInputInProgress cleared,
 * so the name check then reports true only if the names differ.
 */
package dk.talromex.screens.rental.booking

class ExtraDriverNameContentsUpdate(
    private val value: String,
) : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> RentalBookingRentalDetailsExtraDriverScreenContents {
    override suspend fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): RentalBookingRentalDetailsExtraDriverScreenContents =
        contents.copy(extraDriverName = value, userInputInProgress = false)
}
