/*
 * Handler for a loaded rental availability that builds new picker contents. If old contents exist
 * it keeps their selection; otherwise it takes the selection from the view model's arguments in
 * the availability's time zone. It then checks pickup date, pickup time, return date and return
 * time against the availability, in that order. From the first value that fails, it clears that
 * value and every value after it. Finally it publishes the result as an updated state and asks for
 * another update if anything was cleared.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.screens.ScreenState
import dk.talromex.utils.datetimes.DateAndTimeLocale

import java.time.LocalDate
import java.time.LocalTime

internal class RentalPeriodPickerViewModelUpdateClosure2x4(
    private val oldContents: RentalPeriodPickerScreenContents?,
    private val viewModel: RentalPeriodPickerViewModel,
) : suspend (RentalAvailability) -> Unit {
    override suspend fun invoke(availability: RentalAvailability) {
        val pickupDate: LocalDate?
        val pickupTime: LocalTime?
        val returnDate: LocalDate?
        val returnTime: LocalTime?

        if (oldContents != null) {
            pickupDate = oldContents.pickupDate
            pickupTime = oldContents.pickupTime
            returnDate = oldContents.returnDate
            returnTime = oldContents.returnTime
        } else {
            // Arguments are converted in the availability's own time zone, so on first load the
            // selected dates depend on the fetched availability.
            val timeZone = availability.timeZone

            val pickupDateTime: LocalizedDateTime? = viewModel.args.pickupDateTime?.toLocalizedDateTime(timeZone)
            val returnDateTime: LocalizedDateTime? = viewModel.args.returnDateTime?.toLocalizedDateTime(timeZone)

            pickupDate = pickupDateTime?.toBackendDate()
            pickupTime = pickupDateTime?.toBackendTime()

            returnDate = returnDateTime?.toBackendDate()
            returnTime = returnDateTime?.toBackendTime()
        }

        // Disabled pickup forces RETURN. A complete pickup keeps the previous side, or on first
        // load the side from the arguments. Otherwise PICKUP is used, so a pickup date without a
        // time gives PICKUP even when the arguments ask for RETURN.
        val side: RentalPeriodSide = when {
            viewModel.args.pickupSelectionDisabled -> RentalPeriodSide.RETURN
            pickupDate != null && pickupTime != null -> oldContents?.rentalPeriodSide ?: viewModel.args.rentalPeriodSide
            else -> RentalPeriodSide.PICKUP
        }

        // The scroll date is only computed when there are no old contents; on later passes it is
        // null.
        val newContents: RentalPeriodPickerScreenContents =
            RentalPeriodPickerScreenContents(
                bottomSheetContent = null,
                dateAndTimeLocale = DateAndTimeLocale.default,
                pickupDate = pickupDate,
                pickupSelectionDisabled = viewModel.args.pickupSelectionDisabled,
                pickupTime = pickupTime,
                rentalAvailability = availability,
                rentalPeriodSide = side,
                returnDate = returnDate,
                returnTime = returnTime,
                scrollDate = viewModel.getScrollDateForRentalPeriodSide(side, pickupDate, returnDate)
                    .takeIf { oldContents == null },
            )

        // The checks run on the unsanitized new contents, so each one sees this availability
        // together with the full proposed selection.
        val dateIsSelectable: Boolean = RentalPeriodPickerScreenLogic.isDateSelectable(newContents, newContents.pickupDate, RentalPeriodSide.PICKUP)
        val timeIsSelectable: Boolean = RentalPeriodPickerScreenLogic.isTimeSelectable(newContents, newContents.pickupTime, RentalPeriodSide.PICKUP)

        val returnDateIsSelectable: Boolean = RentalPeriodPickerScreenLogic.isDateSelectable(newContents, newContents.returnDate, RentalPeriodSide.RETURN)
        val returnTimeIsSelectable: Boolean = RentalPeriodPickerScreenLogic.isTimeSelectable(newContents, newContents.returnTime, RentalPeriodSide.RETURN)

        // The checks cascade. Example: pickup date and time selectable but return date not gives
        // the third branch, which clears both return date and return time even if that time alone
        // would pass.
        val sanitized: RentalPeriodPickerScreenContents = when {
            dateIsSelectable && timeIsSelectable && returnDateIsSelectable && returnTimeIsSelectable ->
                newContents
            dateIsSelectable && timeIsSelectable && returnDateIsSelectable ->
                newContents.copy(
                    returnTime = null,
                )
            // The scroll date is recomputed without the return date that was just cleared.
            dateIsSelectable && timeIsSelectable ->
                newContents.copy(
                    returnDate = null,
                    returnTime = null,
                    scrollDate = viewModel.getScrollDateForRentalPeriodSide(side, pickupDate, null)
                        .takeIf { oldContents == null },
                )
            dateIsSelectable ->
                newContents.copy(
                    pickupTime = null,
                    returnDate = null,
                    returnTime = null,
                    scrollDate = viewModel.getScrollDateForRentalPeriodSide(side, pickupDate, null)
                        .takeIf { oldContents == null },
                )
            else ->
                newContents.copy(
                    pickupDate = null,
                    pickupTime = null,
                    returnDate = null,
                    returnTime = null,
                    scrollDate = null,
                )
        }

        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(sanitized))

        // Run another update when the selection had to be corrected
        if (newContents != sanitized) {
            // The two contents are compared by equality, so when every check passes no further
            // update is requested.
            viewModel.update()
        }
    }
}
