/*
 * Returns a copy of the screen contents with the extra driver name set to the given value and
 * input marked in progress, keeping every other field unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeClosure1x1x2(
    private val value: String,
) : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> RentalBookingRentalDetailsExtraDriverScreenContents {
    override suspend fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): RentalBookingRentalDetailsExtraDriverScreenContents =
        contents.copy(
            extraDriverName = value,
            userInputInProgress = true,
        )
}
