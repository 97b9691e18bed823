package dk.talromex.screens.main

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

// Shows the modal sheet while there is content for it and hides it otherwise.
@OptIn(ExperimentalMaterial3Api::class)
internal class MainActivityBottomSheetClosure4(
    private val bottomSheetContent: MainScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null content hides the sheet, so clearing the content is what dismisses it; a non-null
        // value shows it.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
