/*
 * Reports whether the stored date and time locale differs from the one captured at construction.
 * Equal locales give false.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class RentalPeriodPickerViewModelOnResumeClosure1x1(
    private val dateAndTimeLocale: DateAndTimeLocale,
) : suspend (RentalPeriodPickerScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: RentalPeriodPickerScreenContents): Boolean {
        return dateAndTimeLocale != contents.dateAndTimeLocale
    }
}
