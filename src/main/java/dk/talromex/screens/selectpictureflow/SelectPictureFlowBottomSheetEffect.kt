/*
 * A suspending effect that keeps the modal bottom sheet in step with the screen contents. It shows
 * the sheet when there is sheet content and hides it when the content is null.
 */
package dk.talromex.screens.selectpictureflow

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal class SelectPictureFlowActivityBottomSheetClosure3(
    private val bottomSheetContent: SelectPictureFlowScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both show and hide suspend while the sheet animates.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
