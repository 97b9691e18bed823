package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/**
 * Navigation slot of the top bar, which shows a single back action.
 */
internal class ScreenNavigationActionSlot(
    private val activity: RentalAdEditInstantBookingActivity,
) : @Composable (TopAppBarNavigationActionsScope) -> Unit {
  @Composable
  public override fun invoke(
    navigationActionsScope: TopAppBarNavigationActionsScope,
  ) {
    // ScreenNavigationAction is an extension that needs both the activity and the actions scope as
    // receivers. The with block supplies the activity.
    with(activity) {
      navigationActionsScope.ScreenNavigationAction(
        asset = Assets.Navigation.TopBar.back,
        label = L10n.Shared.back
      )
    }
  }
}
