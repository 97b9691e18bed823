/*
 * Renders, inside a column cell, a full-width button row for a checkbox option's action, or
 * nothing when that action is absent. The factory captures the control and activity, and the
 * returned lambda passes the column scope to the body's invoke.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRow

internal class RentalBookingRentalDetailsActivityOptionElementViewClosure4Body(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control,
    private val activity: RentalBookingRentalDetailsActivity
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // The cast is unchecked: a control that is not a Checkbox throws ClassCastException here,
        // so this must only be used for checkbox controls.
        val action = (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox).action
        // A null action leaves the cell empty. Otherwise the row spans the cell's width, and its
        // buttons come from ActionButtonRowContent.
        if (null != action) ButtonRow(Modifier.fillMaxWidth(), ActionButtonRowContent(action, activity))
    }
}

internal fun RentalBookingRentalDetailsActivityOptionElementViewClosure4(control: RentalBookingOptions.Section.LegacySection.Element.Option.Control, activity: RentalBookingRentalDetailsActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityOptionElementViewClosure4Body(control, activity)
    return { p1 -> body(p1) }
}
