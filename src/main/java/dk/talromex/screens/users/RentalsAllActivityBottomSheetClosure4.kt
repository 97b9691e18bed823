package dk.talromex.screens.users

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the sheet while there is content for it and hides it otherwise.
 */
internal class RentalsAllActivityBottomSheetClosure4(
    private val bottomSheetContent: RentalsAllScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hides the sheet when the content is null, so a cleared content always closes it; the scope
     * argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
