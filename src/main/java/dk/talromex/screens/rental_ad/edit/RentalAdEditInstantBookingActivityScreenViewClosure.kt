package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.material3.Text

/**
 * Top app bar for the edit screen. It ignores the screen state and shows the same bar in every
 * state.
 */
internal class RentalAdEditInstantBookingActivityScreenViewClosure(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditInstantBookingActivity,
) : @Composable (ScreenState<RentalAdEditInstantBookingScreenContents>) -> Unit {
  @Composable
  public override fun invoke(
    it: ScreenState<RentalAdEditInstantBookingScreenContents>,
  ) {
    // The list state and system UI controller are passed in so the bar can react to scrolling and
    // adjust the system bars.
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
