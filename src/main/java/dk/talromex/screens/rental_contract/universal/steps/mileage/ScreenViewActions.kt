package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class ScreenViewActions(
    private val contents: RentalContractMileageScreenContents?,
    private val activity: RentalContractMileageActivity
) : Function3<TopAppBarActionsScope, Composer?, Int, Unit> {
    override fun invoke(topAppBarActionsScope: TopAppBarActionsScope, composer: Composer?, i: Int) {
        val _composer = composer!!
        var _i = i
        // Same probe as for the navigation action: 4 marks the scope as changed, 2 as unchanged.
        if (i and 14 == 0) {
            _i = i or if (_composer.R(topAppBarActionsScope)) 4 else 2
        }
        if (_i and 91 xor 18 != 0 || !_composer.s()) {
            if (ComposerKt.I()) ComposerKt.U(1469567800, _i, -1, "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity.ScreenView.<anonymous>.<anonymous> (RentalContractMileageActivity.kt:125)")

            // Contents may still be null while loading, in which case null menu actions are passed
            // on.
            RentalContractStepTopBarActions(
                topAppBarActionsScope,
                contents?.menuActions,
                activity.viewModel,
                _composer,
                _i and 14 or 576
            )
            if (ComposerKt.I()) ComposerKt.T()
        } else {
            _composer.B()
        }
    }
}
