/*
 * Builds the top bar for the calendar-block screen from a ScreenState. The body reads the
 * contents, which may be null, and passes a title slot, a back-navigation slot and the system UI
 * controller to TopAppBar. The factory wraps the body in a composable lambda.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController

internal class RentalAdEditCalendarBlockActivityScreenViewClosureBody(
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditCalendarBlockActivity
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalAdEditCalendarBlockScreenContents>) {
        // Null contents still produce the bar, but the title slot built from them then draws
        // nothing.
        val contents = screenState.contentsOrNull()
        TopAppBar(
            TopAppBarTitleContent(contents),
            systemUiController = systemUiController,
            navigationIcon = TopAppBarNavigationContent(activity),
        )
    }
}

internal fun RentalAdEditCalendarBlockActivityScreenViewClosure(systemUiController: SystemUiController, activity: RentalAdEditCalendarBlockActivity): @Composable (ScreenState<RentalAdEditCalendarBlockScreenContents>) -> Unit {
    val body = RentalAdEditCalendarBlockActivityScreenViewClosureBody(systemUiController, activity)
    return { p1 -> body(p1) }
}
