package dk.talromex.screens.rental_ad.edit

import Y.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Composable lambda stacking the co-host's optional title and subtitle text.
 */
internal class RentalAdEditCoHostsActivityCoHostViewClosure1x4(
    private val coHostElement: RentalAdEditCoHosts.Section.Element.CoHost
) : Function3<f, Composer, Int, Unit> {
    override fun invoke(scope: f, composer: Composer, changed: Int) {
        if (((changed and 81) xor 16) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1000014894, changed, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.CoHostView.<anonymous>.<anonymous> (RentalAdEditCoHostsActivity.kt:253)")
            }

            val title: String? = coHostElement.title
            // The title sits in its own replaceable group because it appears or disappears with
            // null; the subtitle is the last call, so its conditional presence does not shift
            // later slots.
            composer.startReplaceableGroup(-992110936)
            if (title != null) {
                Title(title, null, 0L, composer, 0, 6)
            }
            composer.endReplaceableGroup()

            val subtitle: String? = coHostElement.subtitle
            if (subtitle != null) {
                Subtitle(subtitle, null, 0L, composer, 0, 6)
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
