package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

/**
 * Draws the title item of a rental-ads section. The element given here must be a RentalAds
 * element.
 */
internal class RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x5(
    private val activity: RentalAdEditCoHostActivity,
    private val contents: RentalAdEditCoHostScreenContents,
    private val element: RentalAdEditCoHost.Section.Element
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override operator fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        `$changed`: Int
    ) {
        var `$changed` = `$changed`
        // Skip when nothing relevant changed since the last composition
        if (`$changed` and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1374587572, `$changed`, -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCoHostActivity.kt:229)"
                )
            }
            // The casts throw ClassCastException if a different element kind is passed.
            activity.RentalAdSectionTitleView(
                contents,
                element as RentalAdEditCoHost.Section.Element.RentalAds,
                element as RentalAdEditCoHost.Section.Element.RentalAds,
                composer,
                0x1248
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
