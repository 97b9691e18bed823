package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/* Close action shown in the top app bar of the reject reason screen */
internal class RentalRejectReasonActivityScreenViewTopBarLambda(
    private val activity: RentalRejectReasonActivity
) : @Composable (TopAppBarNavigationActionsScope) -> Unit {
    /**
     * Receives the app bar scope and draws a single close action.
     */
    @Composable
    override fun invoke(topAppBarScope: TopAppBarNavigationActionsScope) {
        with(activity) {
            topAppBarScope.ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
        }
    }
}
