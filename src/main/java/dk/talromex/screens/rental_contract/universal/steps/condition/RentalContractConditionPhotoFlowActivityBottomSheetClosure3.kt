/*
 * Shows or hides the modal bottom sheet to match the current sheet content: non-null content shows
 * it, null hides it.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class RentalContractConditionPhotoFlowActivityBottomSheetClosure3(
    private val bottomSheetContent: RentalContractConditionPhotoFlowScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both calls suspend while the sheet animates. The scope argument is never used.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
