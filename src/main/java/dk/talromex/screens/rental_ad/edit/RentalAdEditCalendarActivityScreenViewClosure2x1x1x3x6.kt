package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.utils.L10n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Button content that deletes the given recurring occupancy when clicked.
 */
internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x6(
    private val activity: RentalAdEditCalendarActivity,
    private val item: RentalAdCalendarSelectionItem,
    private val recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, realIndex: Int) {
        // Skipped only when the change bits equal 2 and the composer allows skipping. Any other
        // state recomposes the button.
        if (realIndex and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-39763235, realIndex, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCalendarActivity.kt:328)")
            }
            // A new action object is built on each recomposition, because this one is not
            // remembered.
            SecondaryMediumButton(
                DeleteRecurringOccupancyAction(activity, item, recurring),
                L10n.Shared.delete,
                ButtonDefaults.colors(SecondaryButtonStyle.Red))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
