package dk.talromex.screens.renter_validation

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n
import androidx.compose.runtime.Composer as l_2
import r0.o_2

internal class ScreenViewTopBarActionsLambda(private val activity: RenterValidationWebActivity) : Function3<TopAppBarNavigationActionsScope, l_2, Int, Unit> {
    override fun invoke(
        scope: TopAppBarNavigationActionsScope,
        composer: l_2,
        changed: Int,
    ) {
        var changed = changed
        // Record whether the scope changed since the last composition
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.R(scope)) 4 else 2
        }

        if ((changed and 0x5b) == 18 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -1282542183,
                    changed,
                    -1,
                    "dk.talromex.screens.renter_validation.RenterValidationWebActivity.ScreenView.<anonymous>.<anonymous> (RenterValidationWebActivity.kt:83)"
                )
            }
            activity.ScreenNavigationAction(
                scope,
                Assets.Navigation.TopBar.close,
                L10n.Shared.close,
                composer,
                (changed and 0b1110) or 0b1000000000000 or (Asset.`$stable` shl 3)
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
