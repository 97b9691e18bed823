/*
 * Shows the modal bottom sheet while there is content for it and hides it otherwise, as a
 * suspending coroutine block.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

internal class BottomSheetVisibilityEffect(
    private val bottomSheetContent: RideBookingPaymentScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // hide() runs only when the content is null, because show() returns Unit and so the let
        // result is never null.
        bottomSheetContent?.let {
            modalBottomSheetState.show()
        } ?: modalBottomSheetState.hide()
    }
}
