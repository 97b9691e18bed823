package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope as M_2
import androidx.compose.material3.SheetState as L0_2

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalBookingRentalDetailsExtraDriverActivityBottomSheetClosure3(
    private val bottomSheetContent: RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: L0_2,
) : suspend (M_2) -> Unit {
    override suspend fun invoke(
        scope: M_2,
    ) {
        // A non-null content shows the sheet and null hides it, so the sheet's visibility follows
        // the content on each run.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
