package dk.talromex.screens.rental_ad.edit

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n
import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Navigation slot that renders the back action through the activity's helper.
 */
internal class TopAppBarNavigationContent(private val activity: RentalAdEditCalendarBlockActivity) : Function3<TopAppBarNavigationActionsScope, l_2?, Int, Unit> {
    override operator fun invoke(
        scope: TopAppBarNavigationActionsScope,
        composer: l_2?,
        changed: Int
    ) {
        var dirty = changed
        // Same stability handshake as the title slot. 4 means the scope changed and 2 means it is
        // unchanged.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer!!.R(scope)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && composer!!.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    1304847179, dirty, -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditCalendarBlockActivity.kt:104)"
                )
            }
            activity.ScreenNavigationAction(
                scope,
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
                composer,
                (dirty and 0xe) or 0x1000 or (Asset.`$stable` shl 3)
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
