package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.BoxScope as ModalBottomSheetScope
import androidx.compose.runtime.Composable
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import androidx.compose.material3.SheetState as ModalBottomSheetState

/**
 * Top bar of the FAQ bottom sheet. It is built only while the sheet content is a FaqAction, which
 * supplies the title.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdEditInstantBookingActivityBottomSheetClosure4Body(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent,
    private val activity: RentalAdEditInstantBookingActivity,
) {
  @Composable
  public operator fun invoke(
    it: ModalBottomSheetScope,
  ) {
    ScreenModalBottomSheetTopBar(
      RentalAdEditInstantBookingActivityBottomSheetClosure4x1(activity),
      modalBottomSheetState,
      (bottomSheetContent as
          RentalAdEditInstantBookingScreenContents.BottomSheetContent.FaqAction).action.bottomSheetTitle,
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun RentalAdEditInstantBookingActivityBottomSheetClosure4(modalBottomSheetState: ModalBottomSheetState, bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent, activity: RentalAdEditInstantBookingActivity): @Composable (ModalBottomSheetScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityBottomSheetClosure4Body(modalBottomSheetState, bottomSheetContent, activity)
    return { p1 -> body(p1) }
}
