/*
 * True when the name differs from the stored one or input is not in progress; false only for an
 * unchanged name during ongoing input.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeClosure1x1x1(
    private val value: String,
) : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean =
        value != contents.extraDriverName || contents.userInputInProgress.not()
}
