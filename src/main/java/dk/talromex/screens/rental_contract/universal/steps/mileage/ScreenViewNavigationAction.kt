package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewNavigationAction(private val activity: RentalContractMileageActivity) :
    @Composable (TopAppBarNavigationActionsScope) -> Unit {
    @Composable
    override fun invoke(topAppBarNavigationActionsScope: TopAppBarNavigationActionsScope) {
        with(activity) {
            topAppBarNavigationActionsScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
            )
        }
    }
}
