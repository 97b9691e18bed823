package dk.talromex.screens.rental.booking

import dk.talromex.utils.datetimes.DateAndTimeLocale

/**
 * Copies the contents, replacing only the date and time locale with the captured one. Every other
 * field carries over unchanged.
 */
internal class RentalPeriodPickerViewModelOnResumeClosure1x2(
    private val dateAndTimeLocale: DateAndTimeLocale,
) : suspend (RentalPeriodPickerScreenContents) -> RentalPeriodPickerScreenContents {
    override suspend operator fun invoke(contents: RentalPeriodPickerScreenContents): RentalPeriodPickerScreenContents {
        return contents.copy(
            dateAndTimeLocale = dateAndTimeLocale,
        )
    }
}
