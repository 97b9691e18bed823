/*
 * Opens or closes the modal bottom sheet depending on whether there is any content to show. Both
 * SheetState calls suspend while the sheet animates.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalContractManualExtraCostsActivityBottomSheetClosure3(
    private val bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        // Only whether the content is null matters, and the content itself is never read. The
        // content is fixed when the object is built, so a change in content needs a new instance.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
