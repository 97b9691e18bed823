package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/**
 * Supplies the top bar's navigation slot with a back action whose icon and label are fixed, so
 * only the scope can differ between calls.
 */
internal class TopBarNavigationAction(
    private val activity: RentalAdEditBookingSettingsActivity
) : Function3<TopAppBarNavigationActionsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: TopAppBarNavigationActionsScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 0xe describe the scope; when the caller left them unset, ask the composer and
        // record 4 for changed or 2 for unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skip recomposition when nothing relevant has changed
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1757599282,
                    dirty,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditBookingSettingsActivity.kt:92)"
                )
            }
            // The scope's change bits are passed through so the callee can skip on the same test.
            activity.ScreenNavigationAction(
                scope,
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
                composer,
                (dirty and 0xe) or 0x1000 or (Asset.`$stable` shl 3)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
