package dk.talromex.screens.rental.reject

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/* Close action shown in the top app bar of the reject reason screen */
internal class RentalRejectReasonActivityScreenViewTopBarLambda(
    private val activity: RentalRejectReasonActivity
) : Lambda<Unit>(3), Function3<TopAppBarNavigationActionsScope, l_2, Int, Unit> {

    /**
     * Receives the app bar scope, the composer and a bit mask of argument change flags, and draws
     * a single close action.
     */
    override fun invoke(topAppBarScope: TopAppBarNavigationActionsScope, composer: l_2, changed: Int) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            // The low three bits track whether the scope argument changed; 4 marks it changed, 2
            // unchanged, so later checks can skip recomposition.
            dirty = dirty or if (composer.R(topAppBarScope)) 4 else 2
        }
        // When no argument changed and the composer allows skipping, the previous output is reused
        // and nothing is redrawn.
        if ((dirty and 0x5b) == 18 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(-424081681, dirty, -1,
                    "dk.talromex.screens.rental.reject.RentalRejectReasonActivity.ScreenView.<anonymous>.<anonymous> (RentalRejectReasonActivity.kt:68)")
            }
            // Only the scope's change bits are forwarded, merged with fixed flags, so the action
            // re-evaluates just when the scope does.
            activity.ScreenNavigationAction(topAppBarScope, Assets.Navigation.TopBar.close,
                L10n.Shared.close, composer, dirty and 0xe or 0x1000 or (Asset.`$stable` shl 3))
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
