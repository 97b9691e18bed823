package dk.talromex.screens.rental.booking

import Y.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRow

/**
 * Row content for a checkbox option; draws a full-width button row only when the checkbox carries
 * an action.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure4(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control,
    private val activity: RentalBookingRentalDetailsActivity
) : Function3<b_2, Composer?, Int, Unit> {

    @Composable
    override fun invoke(theftProtectionCellScope: b_2, composer: Composer?, background: Int) {
        // 81 masks the scope bits and bit 6; 16 means unchanged, so a skipping composer jumps past
        // this group instead of redrawing.
        if (background and 81 == 16 && composer!!.skipping) composer.skipToGroupEnd() else {
            if (isTraceInProgress()) traceEventStart(438_643_412, background, -1, "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.OptionElementView.<anonymous> (RentalBookingRentalDetailsActivity.kt:482)")
            // Throws ClassCastException if the control is not a Checkbox; callers must only pass
            // checkbox controls.
            val action = (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox).action
            // The key 16_150_129 matches the trace key inside ActionButtonRowContent; keeping them
            // aligned keeps the lambda's group identity stable across recompositions.
            if (null != action) ButtonRow(Modifier.fillMaxWidth(), composableLambda(composer!!, 16_150_129, true, ActionButtonRowContent(action, activity)), composer, 48 or 6, 0)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
