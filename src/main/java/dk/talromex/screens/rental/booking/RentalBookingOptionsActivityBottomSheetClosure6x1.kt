/*
 * Suspend function object that syncs a modal bottom sheet with its content: it shows the sheet
 * when content is set and hides it when content is null, without using the scope.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class RentalBookingOptionsActivityBottomSheetClosure6x1(
    private val content: RentalBookingOptionsScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            content != null -> modalBottomSheetState.show()

            else -> modalBottomSheetState.hide()
        }
    }
}
