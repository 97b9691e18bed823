/*
 * Suspending block that keeps a modal bottom sheet in step with its content. A non-null
 * BottomSheetContent shows the sheet and null hides it. The scope argument is not used, and both
 * calls suspend.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalPeriodPickerActivityBottomSheetClosure3(
	private val bottomSheetContent: RentalPeriodPickerScreenContents.BottomSheetContent?,
	private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (bottomSheetContent != null) {
			modalBottomSheetState.show()
		} else {
			modalBottomSheetState.hide()
		}
	}
}
