/*
 * Suspending block that brings a Material modal bottom sheet in line with the current sheet
 * content by showing or hiding it.
 */
package dk.talromex.screens.account

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because ModalBottomSheetState belongs to Material's experimental API.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class AccountEditActivityBottomSheetClosure7(
    private val bottomSheetContent: AccountEditScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    // Shows the sheet while there is content, hides it otherwise
    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            // show and hide suspend while the sheet animates.
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
