package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalContractMileageActivityScreenViewClosure3(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractMileageActivity
) : Function3<ScreenState<RentalContractMileageScreenContents>, Composer?, Int, Unit> {
    override fun invoke(screenState: ScreenState<RentalContractMileageScreenContents>, composer: Composer?, i: Int) {
        val _composer = composer!!
        var _i = i
        // The screen state is probed for change only when the caller did not already mark it.
        if (i and 14 == 0) {
            _i = i or if (_composer.R(screenState)) 4 else 2
        }
        if (_i and 91 xor 18 != 0 || !_composer.s()) {
            if (ComposerKt.I()) ComposerKt.U(2131727762, _i, -1, "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity.ScreenView.<anonymous> (RentalContractMileageActivity.kt:112)")

            // Null when the state holds no contents yet; the actions slot must cope with that.
            val contents = screenState.contentsOrNull()
            TopAppBar(
                ComposableSingletonsRentalContractMileageActivityKt.`lambda-1`,
                scrollState,
                null,
                systemUiController,
                0L,
                ComposableLambdaKt.b(_composer, 302409445, true, ScreenViewNavigationAction(activity)),
                ComposableLambdaKt.b(_composer, 1469567800, true, ScreenViewActions(contents, activity)),
                _composer,
                1769478,
                20
            )
            if (ComposerKt.I()) ComposerKt.T()
        } else {
            _composer.B()
        }
    }
}
