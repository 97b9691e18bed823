/*
 * Builds one full-width bottom-sheet button for a calendar selection edit action and picks its
 * label and colour from that action. The factory at the end wraps a body object in a composable
 * lambda that takes the column scope. A click closes the sheet and then passes the action to the
 * view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction
import dk.talromex.utils.L10n

internal class RentalAdEditCalendarActivityBottomSheetClosure3x1x1Body(private val action: RentalAdCalendarSelectionEditAction, private val activity: RentalAdEditCalendarActivity) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // A new click handler is built on each recomposition, bound to this activity and action.
        SecondaryMediumButton(
            onClick = BottomSheetEditActionClick(activity, action),
            text = when (action) {
                RentalAdCalendarSelectionEditAction.BLOCK -> L10n.RentalAd.OwnerCalendar.Actions.block
                RentalAdCalendarSelectionEditAction.FREE -> L10n.RentalAd.OwnerCalendar.Actions.free
                RentalAdCalendarSelectionEditAction.EDIT_PRICE -> L10n.RentalAd.OwnerCalendar.Actions.editPrice
            },
            // Blocking is shown in red, the other actions in blue
            colors = when (action) {
                RentalAdCalendarSelectionEditAction.BLOCK -> ButtonDefaults.colors(SecondaryButtonStyle.Red)
                RentalAdCalendarSelectionEditAction.FREE, RentalAdCalendarSelectionEditAction.EDIT_PRICE -> ButtonDefaults.colors(SecondaryButtonStyle.Blue)
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

internal fun RentalAdEditCalendarActivityBottomSheetClosure3x1x1(action: RentalAdCalendarSelectionEditAction, activity: RentalAdEditCalendarActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarActivityBottomSheetClosure3x1x1Body(action, activity)
    // Each call of the returned lambda forwards its ColumnScope to the same body instance.
    return { p1 -> body(p1) }
}
