/*
 * Builds a composable lambda that receives the top app bar's navigation-actions scope and adds a
 * screen navigation action with the top-bar close icon and the shared close label.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalBookingActivityScreenViewClosure1x1Body(
    private val activity: RentalBookingActivity
) {
    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        with(activity) { scope.ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) }
    }
}

/**
 * The returned lambda passes its single scope argument on to a body made once per factory call.
 */
internal fun RentalBookingActivityScreenViewClosure1x1(activity: RentalBookingActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalBookingActivityScreenViewClosure1x1Body(activity)
    return { p1 -> body(p1) }
}
