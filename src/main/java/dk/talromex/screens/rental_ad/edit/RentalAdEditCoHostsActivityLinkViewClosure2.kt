package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme

/**
 * Link cell title drawn in the theme's blue foreground colour instead of the default text colour.
 */
internal class RentalAdEditCoHostsActivityLinkViewClosure2(private val link: RentalAdEditCoHosts.Section.Element.Link) : Function3<f_2, Composer?, Int, Unit> {
    override fun invoke(
        cellScope: f_2,
        composer: Composer?,
        i: Int,
    ) {
        // Skips only when the flags equal 0x10 and the composer is skipping.
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-259586868, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.LinkView.<anonymous> (RentalAdEditCoHostsActivity.kt:369)")
            }
            // The colour is read from the theme during composition, so a theme change recomposes
            // this title.
            Title_FNF3uiM(
                    link.actionTitle,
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
