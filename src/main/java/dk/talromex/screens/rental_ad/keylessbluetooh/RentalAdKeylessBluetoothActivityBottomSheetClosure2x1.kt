/*
 * A suspending callback that a caller can launch with its coroutine scope; the content is captured
 * at construction, so a changed content needs a new instance.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import androidx.compose.material.ModalBottomSheetState
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents.BottomSheetContent
import kotlinx.coroutines.CoroutineScope

// Shows the bottom sheet when there is content for it, hides it otherwise
internal class RentalAdKeylessBluetoothActivityBottomSheetClosure2x1(
    private val bottomSheetContent: BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (bottomSheetContent != null) {
            // show() and hide() both suspend while the sheet animates, which is why invoke itself
            // is suspending.
            true -> modalBottomSheetState.show()
            else -> modalBottomSheetState.hide()
        }
    }
}
