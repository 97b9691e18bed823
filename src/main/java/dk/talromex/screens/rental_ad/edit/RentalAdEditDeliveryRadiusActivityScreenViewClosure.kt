/*
 * Turns a ScreenState into the screen's top app bar. The factory function builds a body object
 * that holds the list state, system UI controller and activity. It then returns a composable
 * lambda that passes each state to the body's invoke.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

// Top bar of the screen: the delivery radius title and a close action.
internal class RentalAdEditDeliveryRadiusActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditDeliveryRadiusActivity
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalAdEditDeliveryRadiusScreenContents>) {
        // When contentsOrNull returns null, the title slot stays empty, but the bar and its close
        // action still render.
        val contents = screenState.contentsOrNull()
        val rentalAdEditDeliveryRadius = contents?.rentalAdEditDeliveryRadius
        TopAppBar(
            {
                if (rentalAdEditDeliveryRadius != null) {
                    TopAppBarTitle(rentalAdEditDeliveryRadius.title)
                }
            },
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) {
                    // Called with the activity as receiver, so ScreenNavigationAction is resolved
                    // on the activity. It gets the close icon and the shared localized close
                    // label.
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.close,
                        L10n.Shared.close
                    )
                }
            }
        )
    }
}

internal fun RentalAdEditDeliveryRadiusActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalAdEditDeliveryRadiusActivity): @Composable (ScreenState<RentalAdEditDeliveryRadiusScreenContents>) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    // One body object is made per call of the factory, not per recomposition. Every state passed
    // to the lambda reaches that same object.
    return { p1 -> body(p1) }
}
