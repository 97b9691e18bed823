/*
 * Coroutine block that makes the modal sheet's visibility follow its content: it shows the sheet
 * when content exists and hides it when the content is null.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdEditInstantBookingActivityBottomSheetClosure6(
    private val bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    // The sheet is visible exactly when there is content to show.
    when {
      // Both show and hide suspend, which is why this is a suspend function type. The
      // CoroutineScope argument is not used.
      bottomSheetContent !== null -> modalBottomSheetState.show()
      else -> modalBottomSheetState.hide()
    }
  }
}
