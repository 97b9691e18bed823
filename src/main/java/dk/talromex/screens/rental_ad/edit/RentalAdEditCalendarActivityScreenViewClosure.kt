/*
 * Builds the top app bar for the rental ad calendar edit screen from a screen state. The factory
 * function keeps the system UI controller and activity in a body object and returns a composable
 * lambda over it. Each call passes the contents, which may be null, into the title, navigation
 * icon and actions builders.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalAdEditCalendarActivityScreenViewClosureBody(
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditCalendarActivity
) {
  @Composable
  operator fun invoke(screenState: ScreenState<RentalAdEditCalendarScreenContents>) {
    val contents = screenState.contentsOrNull()
    // This is null when the contents are null, so the title builder then receives a null calendar.
    val rentalAdCalendar = contents?.rentalAdCalendar

    TopAppBar(
        title = RentalAdEditCalendarActivityScreenViewClosure1x1(rentalAdCalendar),
        systemUiController = systemUiController,
        navigationIcon = RentalAdEditCalendarActivityScreenViewClosure1x2(activity),
        actions = RentalAdEditCalendarActivityScreenViewClosure1x3(contents, activity),
    )
  }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure(systemUiController: SystemUiController, activity: RentalAdEditCalendarActivity): @Composable (ScreenState<RentalAdEditCalendarScreenContents>) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosureBody(systemUiController, activity)
    return { p1 -> body(p1) }
}
