/*
 * Builds the composable that draws this screen's top app bar. The factory function creates a body
 * object that holds the scroll state, system UI controller and activity, and returns a lambda that
 * calls it. The body ignores the screen state it is given and passes the bar a back navigation
 * action built by TopBarNavigationAction.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalAdEditBookingSettingsActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditBookingSettingsActivity
) {
    @Composable
    operator fun invoke(state: ScreenState<RentalAdEditBookingSettingsScreenContents>) {
        TopAppBar(
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationIcon = TopBarNavigationAction(activity),
        )
    }
}

internal fun RentalAdEditBookingSettingsActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalAdEditBookingSettingsActivity): @Composable (ScreenState<RentalAdEditBookingSettingsScreenContents>) -> Unit {
    val body = RentalAdEditBookingSettingsActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // Wrapping the body call in a lambda gives callers the composable function type they expect.
    return { p1 -> body(p1) }
}
