/*
 * Draws the top bar of the modal bottom sheet when the sheet holds a FAQ action. The factory
 * captures the sheet state, the content and the activity in a body object, and the returned lambda
 * renders ScreenModalBottomSheetTopBar with the action's sheet title.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdEditInstantBookingActivityBottomSheetClosure4Body(
    private val modalBottomSheetState: SheetState,
    private val bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent,
    private val activity: RentalAdEditInstantBookingActivity,
) {
  @Composable
  public operator fun invoke(
    it: BoxScope,
  ) {
    // The first argument is built from the activity. The shared sheet state lets the bar work with
    // the same sheet that the activity shows and hides.
    ScreenModalBottomSheetTopBar(
      RentalAdEditInstantBookingActivityBottomSheetClosure4x1(activity),
      modalBottomSheetState,
      (bottomSheetContent as
          RentalAdEditInstantBookingScreenContents.BottomSheetContent.FaqAction).action.bottomSheetTitle,
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun RentalAdEditInstantBookingActivityBottomSheetClosure4(modalBottomSheetState: SheetState, bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent, activity: RentalAdEditInstantBookingActivity): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityBottomSheetClosure4Body(modalBottomSheetState, bottomSheetContent, activity)
    return { p1 -> body(p1) }
}
