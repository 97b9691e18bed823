package dk.talromex.screens.rental_ad.edit

import Y.CellScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme

/**
 * Draws the help link title for an item in the theme's blue foreground color.
 */
internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x5(
    private val help: RentalAdEditBookingSettings.Section.Item.Help
) : Function3<CellScope, Composer, Int, Unit> {
    override fun invoke(scope: CellScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant has changed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1796561889,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity.ScreenView.<anonymous>.<anonymous>.<anonymous> (RentalAdEditBookingSettingsActivity.kt:196)"
                )
            }
            // The explicit color replaces the default text color that a zero color would give.
            Title_FNF3uiM(
                help.title,
                null,
                TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).getForegroundBlue60_0d7_KjU(),
                composer,
                0,
                2
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
