/*
 * Builds a medium red Delete button that asks the view model to delete one recurrence of an
 * occupancy when clicked, through DeleteRecurringOccupancyAction. The factory captures the
 * activity, the selected item and the recurrence in a body object and returns a parameterless
 * composable that renders it.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.utils.L10n

import androidx.compose.runtime.Composable

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x6Body(
    private val activity: RentalAdEditCalendarActivity,
    private val item: RentalAdCalendarSelectionItem,
    private val recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring,
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            DeleteRecurringOccupancyAction(activity, item, recurring),
            L10n.Shared.delete,
            ButtonDefaults.colors(SecondaryButtonStyle.Red))
    }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x6(activity: RentalAdEditCalendarActivity, item: RentalAdCalendarSelectionItem, recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring): @Composable () -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x6Body(activity, item, recurring)
    return { body() }
}
