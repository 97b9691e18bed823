/*
 * Drives a Material modal bottom sheet from a nullable content value, suspending while the sheet
 * animates to its shown or hidden state.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Both values are fixed at construction, so reacting to new content needs a new instance.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class RentalAdKeylessStatusActivityBottomSheetClosure3x1(
    private val bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    // Shows the sheet while there is content for it, hides it otherwise.
    override suspend fun invoke(scope: CoroutineScope) {
        // Only whether the content is null or not decides which way the sheet moves.
        if (bottomSheetContent != null) {
            // show is a suspend call, so this coroutine waits here until the sheet reaches its
            // shown state.
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
