package dk.talromex.screens.rental.booking

import Y.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.SecondaryXsButton_WH_ejsw
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

/**
 * Row content for a list option: a small blue secondary button showing the list's actionTitle,
 * with no click handler.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure7(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control
) : Function3<b_2, Composer?, Int, Unit> {

    @Composable
    override fun invoke(theftProtectionCellScope: b_2, composer: Composer?, background: Int) {
        // Same skip test as the checkbox variant: 16 under mask 81 means no input changed.
        if (background and 81 == 16 && composer!!.skipping) composer.skipToGroupEnd() else {
            if (isTraceInProgress()) traceEventStart(1_808_181_996, background, -1, "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.OptionElementView.<anonymous> (RentalBookingRentalDetailsActivity.kt:541)")
            // Throws ClassCastException unless the control is a List; the button receives no
            // onClick here.
            SecondaryXsButton_WH_ejsw((control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.List).actionTitle, ButtonDefaults.colors(SecondaryButtonStyle.Blue, composer, 6 or (ButtonDefaults.`$stable` shl 3)), null, null, 0.0f, false, composer, SecondaryButtonColors.`$stable` shl 3, 60)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
