/*
 * Supplies the top bar's navigation slot, which holds a single back action with the localized back
 * label. The factory captures the activity, and the returned lambda forwards the navigation scope
 * to the body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenNavigationActionSlotBody(
    private val activity: RentalAdEditInstantBookingActivity,
) {
  @Composable
  public operator fun invoke(
    navigationActionsScope: TopAppBarNavigationActionsScope,
  ) {
    // with(activity) makes the activity an implicit receiver, so the ScreenNavigationAction call
    // on the navigation scope can resolve against the activity as well.
    with(activity) {
      navigationActionsScope.ScreenNavigationAction(
        asset = Assets.Navigation.TopBar.back,
        label = L10n.Shared.back
      )
    }
  }
}

internal fun ScreenNavigationActionSlot(activity: RentalAdEditInstantBookingActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = ScreenNavigationActionSlotBody(activity)
    return { p1 -> body(p1) }
}
