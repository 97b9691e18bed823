/*
 * Supplies the top app bar for the delivery radius disable confirmation screen, driven by the
 * screen state passed in on each call. The title comes from the loaded contents, and the bar is
 * tied to the list's scroll state and to the system UI controller. The navigation slot shows a
 * close action with a localized label, built in the activity's scope. The factory captures these
 * three objects once and returns a lambda that forwards the state to the body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity,
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>) {
        // When contentsOrNull returns null, or the contents carry no disableConfirmation, the
        // title slot emits nothing while the bar itself still renders.
        val disableConfirmation = screenState.contentsOrNull()?.disableConfirmation
        TopAppBar(
            {
                disableConfirmation
                    ?.let { TopAppBarTitle(it.title) }
            },
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationIcon = {
                with(activity) {
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.close,
                        L10n.Shared.close,
                    )
                }
            },
        )
    }
}

internal fun RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity): @Composable (ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>) -> Unit {
    val body = RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    return { p1 -> body(p1) }
}
