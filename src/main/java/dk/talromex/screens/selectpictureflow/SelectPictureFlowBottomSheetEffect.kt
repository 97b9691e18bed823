package dk.talromex.screens.selectpictureflow

import kotlinx.coroutines.CoroutineScope as M_2
import androidx.compose.material3.SheetState as L0_2
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal class SelectPictureFlowActivityBottomSheetClosure3(
    private val bottomSheetContent: SelectPictureFlowScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: L0_2
) : suspend (M_2) -> Unit {
    override suspend fun invoke(scope: M_2) {
        // A non-null content opens the sheet and null hides it, so the sheet's visibility follows
        // the screen contents.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
