/*
 * Renders the extra driver licence issue date as a read-only line inside an input cell. When a
 * date is present, it is formatted at medium size in the device's default time zone. Otherwise, a
 * localized hint is shown, built from the contents' minimum licence years turned into a string.
 * The factory captures the date and contents in a body object and returns a composable lambda over
 * InputCellScope that calls it.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.ReadOnlyTextLine
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

import java.time.LocalDate
import java.time.ZoneId

internal class RentalBookingRentalDetailsExtraDriverActivityExtraDriverLicenseIssueDateViewClosureBody(
    private val extraDriverLicenseIssueDate: LocalDate?,
    private val contents: RentalBookingRentalDetailsExtraDriverScreenContents,
) {
    @Composable
    operator fun invoke(
        scope: InputCellScope,
    ) {
        // Falls back to the hint when there is no date or it cannot be formatted
        scope.ReadOnlyTextLine(extraDriverLicenseIssueDate?.let {
            // with brings DateAndTimeFormattingExtensions into scope, so that its
            // toPresentationString extension can be called on the date.
            with(DateAndTimeFormattingExtensions) {
                it.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
            }
        } ?: L10n.Rental.Booking.ExtraDriver.driversLicenseIssueDateHint(contents.extraDriverLicenseMinYears.toString()))
    }
}

internal fun RentalBookingRentalDetailsExtraDriverActivityExtraDriverLicenseIssueDateViewClosure(extraDriverLicenseIssueDate: LocalDate?, contents: RentalBookingRentalDetailsExtraDriverScreenContents): @Composable (InputCellScope) -> Unit {
    val body = RentalBookingRentalDetailsExtraDriverActivityExtraDriverLicenseIssueDateViewClosureBody(extraDriverLicenseIssueDate, contents)
    return { p1 -> body(p1) }
}
