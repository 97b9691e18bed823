/*
 * Renders the top of the pictures screen: a column with a top app bar above a divider. The factory
 * captures the system UI controller and the activity in a body object, then returns a composable
 * lambda that passes the screen state to it. The bar always offers a close navigation action built
 * through the activity's ScreenNavigationAction. A question-mark action that calls the view
 * model's onInfoClicked appears only when the state has contents.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController

internal class RentalAdEditPicturesActivityScreenViewClosure2Body(
  private val systemUiController: SystemUiController,
  private val activity: RentalAdEditPicturesActivity
) {
  @Composable
  operator fun invoke(screenState: ScreenState<RentalAdEditPicturesScreenContents>) {
    // contentsOrNull yields null until the state carries contents; only its nullness is used here,
    // and no field is read from it.
    val contents = screenState.contentsOrNull()
    Column {
      TopAppBar(
          systemUiController = systemUiController,
          navigationActions = {
            with(activity) {
              ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
            }
          },
          actions = {
            // The info action is only offered once contents are loaded.
            if (contents != null) {
              ImageAction(
                  Assets.Navigation.TopBar.question,
                  L10n.EditRentalAd.Pictures.InfoSheet.title,
                  { activity.viewModel.onInfoClicked() }
              )
            }
          }
      )
      Divider()
    }
  }

}

internal fun RentalAdEditPicturesActivityScreenViewClosure2(systemUiController: SystemUiController, activity: RentalAdEditPicturesActivity): @Composable (ScreenState<RentalAdEditPicturesScreenContents>) -> Unit {
    val body = RentalAdEditPicturesActivityScreenViewClosure2Body(systemUiController, activity)
    return { p1 -> body(p1) }
}
