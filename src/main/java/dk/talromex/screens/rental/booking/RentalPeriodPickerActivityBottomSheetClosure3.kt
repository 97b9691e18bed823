package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope as ContentsUpdateScope
import androidx.compose.material3.SheetState as ModalBottomSheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalPeriodPickerActivityBottomSheetClosure3(
	private val bottomSheetContent: RentalPeriodPickerScreenContents.BottomSheetContent?,
	private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (ContentsUpdateScope) -> Unit {
	/**
	 * Non-null content shows the sheet and null hides it, so the sheet's visibility always follows
	 * whether there is content.
	 */
	override suspend fun invoke(scope: ContentsUpdateScope) {
		if (bottomSheetContent != null) {
			modalBottomSheetState.show()
		} else {
			modalBottomSheetState.hide()
		}
	}
}
