package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Shows the sheet while there is content to display, hides it otherwise
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalContractBluetoothActivityBottomSheetClosure2x1(
    private val bottomSheetContent: RentalContractBluetoothScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The sheet's visibility follows whether content is present, and a null value is the only
     * thing that hides it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
