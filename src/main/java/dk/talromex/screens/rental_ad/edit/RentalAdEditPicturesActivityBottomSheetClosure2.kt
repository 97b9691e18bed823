/*
 * Builds the top bar composable for the pictures info bottom sheet. The factory wraps the sheet
 * state and activity in a body object and returns a lambda that forwards to it. Each composition
 * draws ScreenModalBottomSheetTopBar with the info sheet title and a close callback that tells the
 * activity's view model the sheet was closed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.utils.L10n
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdEditPicturesActivityBottomSheetClosure2Body(
  private val modalBottomSheetState: SheetState,
  private val activity: RentalAdEditPicturesActivity
) {
  @Composable
  operator fun invoke(screenModalBottomSheetScope: BoxScope) {
    ScreenModalBottomSheetTopBar(
      { activity.viewModel.onBottomSheetClosed() },
      modalBottomSheetState,
      L10n.EditRentalAd.Pictures.InfoSheet.title,
    )
  }

}

@OptIn(ExperimentalMaterial3Api::class)
internal fun RentalAdEditPicturesActivityBottomSheetClosure2(modalBottomSheetState: SheetState, activity: RentalAdEditPicturesActivity): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditPicturesActivityBottomSheetClosure2Body(modalBottomSheetState, activity)
    // The BoxScope argument is passed through, but the body does not use it.
    return { p1 -> body(p1) }
}
