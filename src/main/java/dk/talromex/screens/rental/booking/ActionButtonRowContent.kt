package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton_PfoAEA0
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

/**
 * Button content for a checkbox option's action; clicking it runs
 * RentalBookingRentalDetailsActivityOptionElementViewClosure4x1x1 with the same action and
 * activity.
 */
internal class ActionButtonRowContent(
    private val action: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action,
    private val activity: RentalBookingRentalDetailsActivity
) : Function3<ButtonRowScope, Composer?, Int, Unit> {

    @Composable
    override fun invoke(theftProtectionButtonRowScope: ButtonRowScope, composer: Composer?, background: Int) {
        var dirty = background
        // Bits 0..2 hold the scope parameter's change state; 0 means the caller gave none, so it
        // is checked here and marked 4 (changed) or 2 (same).
        if (dirty and 14 == 0) {
            dirty = dirty or if (composer!!.changed(theftProtectionButtonRowScope)) 4 else 2
        }
        // 91 masks the scope bits plus bits 4 and 6; only the value 18 means the parameter is
        // unchanged, so anything else, or a composer that is not skipping, forces a full
        // recompose.
        if (dirty and 91 != 18 || composer?.skipping == false) {
            if (isTraceInProgress()) traceEventStart(16_150_129, dirty, -1, "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.OptionElementView.<anonymous>.<anonymous> (RentalBookingRentalDetailsActivity.kt:486)")
            // dirty and 14 passes the scope's change state through to the button.
            SecondaryMediumButton_PfoAEA0(theftProtectionButtonRowScope, RentalBookingRentalDetailsActivityOptionElementViewClosure4x1x1(action, activity), action.actionTitle, ButtonDefaults.colors(SecondaryButtonStyle.Blue, composer, 6 or (ButtonDefaults.`$stable` shl 3)), null, 0.0f, false, composer, dirty and 14 or (SecondaryButtonColors.`$stable` shl 9), 56)
            if (isTraceInProgress()) traceEventEnd()
        }
        else composer!!.skipToGroupEnd()
    }
}
