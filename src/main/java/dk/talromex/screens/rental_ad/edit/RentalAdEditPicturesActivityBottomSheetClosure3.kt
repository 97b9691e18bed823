package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope as M_2
import androidx.compose.material3.SheetState as L0_2

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdEditPicturesActivityBottomSheetClosure3(
  private val bottomSheetContent: RentalAdEditPicturesScreenContents.BottomSheetContent?,
  private val modalBottomSheetState: L0_2
) : suspend (M_2) -> Unit {
  // Shows the sheet while there is content for it, hides it otherwise.
  override suspend fun invoke(scope: M_2) {
    // Runs with the content captured at construction, so a new instance is needed whenever the
    // content changes.
    if (bottomSheetContent != null) {
      modalBottomSheetState.show()
    } else {
      modalBottomSheetState.hide()
    }
  }
}
