/*
 * Draws the top app bar of the instant booking edit screen. The factory captures the list state,
 * the system UI controller and the activity in a body object, and the returned lambda renders
 * TopAppBar with the localized edit title. It also adds the back navigation slot built from the
 * same activity.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.material3.Text

internal class RentalAdEditInstantBookingActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditInstantBookingActivity,
) {
  @Composable
  public operator fun invoke(
    it: ScreenState<RentalAdEditInstantBookingScreenContents>,
  ) {
    TopAppBar(
      title = {
        Text(text = L10n.Rental.Ad.Title.edit)
      },
      lazyListState = lazyListState,
      systemUiController = systemUiController,
      navigationActions = ScreenNavigationActionSlot(activity)
    )
  }
}

internal fun RentalAdEditInstantBookingActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalAdEditInstantBookingActivity): @Composable (ScreenState<RentalAdEditInstantBookingScreenContents>) -> Unit {
    val body = RentalAdEditInstantBookingActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    return { p1 -> body(p1) }
}
