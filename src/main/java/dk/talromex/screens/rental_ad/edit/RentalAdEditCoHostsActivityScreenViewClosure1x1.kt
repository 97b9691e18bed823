package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * Top bar title of the screen; it stays empty while the screen data is null.
 */
internal class RentalAdEditCoHostsActivityScreenViewClosure1x1(
    private val hosts: RentalAdEditCoHosts?,
) : Function3<TopAppBarTitleScope, Composer?, Int, Unit> {
    override fun invoke(
        topAppBarScope: TopAppBarTitleScope,
        composer: Composer?,
        i: Int,
    ) {
        var changedFlags = i
        // If the caller left the scope bits unset, they are computed from composer.changed: 4
        // changed, 2 unchanged.
        if (i and 0xe == 0) {
            changedFlags =
                i or
                    if (composer!!.changed(topAppBarScope)) {
                        4
                    } else {
                        2
                    }
        }
        // Skips the body when the masked flags show no change and the composer allows skipping.
        if (changedFlags and 0x5b == 0x12 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1047416264, changedFlags, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditCoHostsActivity.kt:93)")
            }
            // No title is emitted when hosts is null, so the bar shows nothing until data arrives.
            hosts?.let {
                TopAppBarTitle(topAppBarScope, it.screenTitle, null, null, composer, changedFlags and 0xe, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
