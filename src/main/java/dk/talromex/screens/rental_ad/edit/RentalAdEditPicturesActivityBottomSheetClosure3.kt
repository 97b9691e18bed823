/*
 * Suspend function object that matches a modal sheet's visibility to the captured content:
 * non-null content shows the sheet, and null hides it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdEditPicturesActivityBottomSheetClosure3(
  private val bottomSheetContent: RentalAdEditPicturesScreenContents.BottomSheetContent?,
  private val modalBottomSheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
  // Shows the sheet while there is content for it, hides it otherwise.
  override suspend fun invoke(scope: CoroutineScope) {
    // The content is fixed when the object is built, so each change of content needs a new
    // instance.
    if (bottomSheetContent != null) {
      modalBottomSheetState.show()
    } else {
      modalBottomSheetState.hide()
    }
  }
}
