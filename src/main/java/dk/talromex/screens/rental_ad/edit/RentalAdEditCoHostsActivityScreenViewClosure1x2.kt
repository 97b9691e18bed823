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
 * Back navigation action in the top bar, using the shared back icon and label.
 */
internal class RentalAdEditCoHostsActivityScreenViewClosure1x2(
    private val activity: RentalAdEditCoHostsActivity,
) : Function3<TopAppBarNavigationActionsScope, Composer?, Int, Unit> {
    override fun invoke(
        topAppBarScope: TopAppBarNavigationActionsScope,
        composer: Composer?,
        i: Int,
    ) {
        var changedFlags = i
        // Scope bits are filled in from the composer when unset: 4 if topAppBarScope changed, else
        // 2.
        if (i and 0xe == 0) {
            changedFlags =
                i or
                    if (composer!!.changed(topAppBarScope)) {
                        4
                    } else {
                        2
                    }
        }
        // Skips composing the back action when nothing relevant changed and the composer is
        // skipping.
        if (changedFlags and 0x5b == 0x12 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-519053460, changedFlags, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditCoHostsActivity.kt:100)")
            }
            // The flags combine 0x1000, the scope's change bits and Asset's stability shifted left
            // by 3.
            activity.ScreenNavigationAction(
                    topAppBarScope,
                    Assets.Navigation.TopBar.back,
                    L10n.Shared.back,
                    composer,
                    0x1000 or (changedFlags and 0xe) or (Asset.`$stable` shl 3)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
