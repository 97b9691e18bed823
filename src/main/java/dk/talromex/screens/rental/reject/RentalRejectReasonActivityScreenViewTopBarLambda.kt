package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/* Close action shown in the top app bar of the reject reason screen */
internal class RentalRejectReasonActivityScreenViewTopBarLambdaBody(
    private val activity: RentalRejectReasonActivity
) {
    /**
     * Receives the app bar scope and draws a single close action.
     */
    @Composable
    operator fun invoke(topAppBarScope: TopAppBarNavigationActionsScope) {
        with(activity) {
            topAppBarScope.ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
        }
    }
}

internal fun RentalRejectReasonActivityScreenViewTopBarLambda(activity: RentalRejectReasonActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalRejectReasonActivityScreenViewTopBarLambdaBody(activity)
    return { p1 -> body(p1) }
}
