package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewNavigationAction(private val activity: RentalContractMileageActivity) :
    Function3<TopAppBarNavigationActionsScope, Composer?, Int, Unit> {
    override fun invoke(topAppBarNavigationActionsScope: TopAppBarNavigationActionsScope, composer: Composer?, i: Int) {
        val _composer = composer!!
        var _i = i
        // When the caller gave no stability info for the scope, it is probed here: 4 means
        // changed, 2 means unchanged.
        if (i and 14 == 0) {
            _i = i or if (_composer.R(topAppBarNavigationActionsScope)) 4 else 2
        }
        // Skipping is only possible when the scope bits say unchanged and no other flags force
        // recomposition.
        if (_i and 91 xor 18 != 0 || !_composer.s()) {
            if (ComposerKt.I()) ComposerKt.U(302409445, _i, -1, "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity.ScreenView.<anonymous>.<anonymous> (RentalContractMileageActivity.kt:119)")

            // The scope bits are passed through so the callee can skip on its own; the extra bits
            // describe the stability of the asset argument.
            activity.ScreenNavigationAction(
                topAppBarNavigationActionsScope,
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
                _composer,
                _i and 14 or 0x1000 or (Asset.`$stable` shl 3)
            )
            if (ComposerKt.I()) ComposerKt.T()
        } else {
            _composer.B()
        }
    }
}
