package dk.talromex.screens.rental_ad.edit

import Y.CellScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM

/**
 * Cell content for a toggle row: title always, subtitle only when present.
 */
internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x2(
    private val control: RentalAdEditBookingSettings.Section.Item.Control
) : Function3<CellScope, Composer, Int, Unit> {
    override fun invoke(scope: CellScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant has changed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1418811444,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity.ScreenView.<anonymous>.<anonymous>.<anonymous> (RentalAdEditBookingSettingsActivity.kt:150)"
                )
            }
            // Throws ClassCastException unless the control is a Toggle, so this cell is only valid
            // for toggle items.
            Title_FNF3uiM(
                (control as RentalAdEditBookingSettings.Section.Item.Control.Toggle).title,
                null,
                0L,
                composer,
                0,
                6
            )
            val subtitle = (control as RentalAdEditBookingSettings.Section.Item.Control.Toggle).subtitle
            // A null subtitle renders nothing, leaving a title-only cell.
            if (subtitle != null) {
                Subtitle_FNF3uiM_2(subtitle, null, 0L, composer, 0, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
