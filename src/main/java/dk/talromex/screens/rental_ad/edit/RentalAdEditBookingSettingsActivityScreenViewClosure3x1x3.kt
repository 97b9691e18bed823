package dk.talromex.screens.rental_ad.edit

import Y.SwitchCellScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.components.theme.TalroMexTheme

/**
 * Switch for a toggle item; the shown state comes from the captured checked value.
 */
internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x3(
    private val checked: Boolean,
    private val activity: RentalAdEditBookingSettingsActivity,
    private val item: RentalAdEditBookingSettings.Section.Item
) : Function3<SwitchCellScope, Composer, Int, Unit> {
    override fun invoke(scope: SwitchCellScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant has changed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -816893036,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity.ScreenView.<anonymous>.<anonymous>.<anonymous> (RentalAdEditBookingSettingsActivity.kt:158)"
                )
            }
            // Checked state is not changed here: the view model receives the flip and a new value
            // must come back on recomposition for the switch to move.
            Switch(
                checked,
                ToggleChanged(activity, item),
                null,
                null,
                false,
                TalroMexTheme.getSwitchColors(composer, TalroMexTheme.`$stable`),
                null,
                composer,
                0,
                92
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
