package dk.talromex.screens.rental_ad.edit

import Y.SwitchCellScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.theme.TalroMexTheme

/**
 * Switch for the listing's active state, read from the pending update in the screen contents.
 */
internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x6(
    private val contents: RentalAdEditBookingSettingsScreenContents,
    private val activity: RentalAdEditBookingSettingsActivity
) : Function3<SwitchCellScope, Composer, Int, Unit> {
    override fun invoke(scope: SwitchCellScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant has changed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -436748689,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity.ScreenView.<anonymous>.<anonymous>.<anonymous> (RentalAdEditBookingSettingsActivity.kt:217)"
                )
            }
            // The switch only moves once the view model publishes new contents with a changed
            // active flag.
            Switch(
                contents.updateRentalAdEditBookingSettings.active,
                ActiveChanged(activity),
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
