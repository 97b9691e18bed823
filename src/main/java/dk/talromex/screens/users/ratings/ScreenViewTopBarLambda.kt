package dk.talromex.screens.users.ratings

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n
import androidx.compose.runtime.Composer as l_2
import r0.o_2

internal class ScreenViewTopBarLambda(
    private val activity: UserRatingsActivity,
) : (TopAppBarNavigationActionsScope, l_2, Int) -> Unit {
    override fun invoke(scope: TopAppBarNavigationActionsScope, composer: l_2, changed: Int) {
        var dirty = changed
        // When the scope's change state is unknown, compare it with the composer: 4 marks it
        // changed, 2 marks it unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.R(scope)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty and 0x5b) == 18 && composer.s()) {
            composer.B()
        } else {
            // Trace markers run only when tracing is enabled, and each begin has a matching end.
            if (o_2.I()) {
                o_2.U(1301915319, dirty, -1,
                    "dk.talromex.screens.users.ratings.UserRatingsActivity.ScreenView.<anonymous>.<anonymous> (UserRatingsActivity.kt:73)")
            }
            // The scope's change bits pass through in the low bits, and the asset's stability is
            // shifted into the next slot.
            activity.ScreenNavigationAction(scope, Assets.Navigation.TopBar.INSTANCE.getClose(),
                L10n.Shared.INSTANCE.getClose(), composer, (dirty and 0xe) or 0x1000 or (Asset.`$stable` shl 3))
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
