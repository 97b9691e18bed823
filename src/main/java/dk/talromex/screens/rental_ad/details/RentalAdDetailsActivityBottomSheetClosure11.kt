package dk.talromex.screens.rental_ad.details

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

import androidx.compose.material3.SheetState

// Shows the modal sheet while there is content for it and hides it otherwise.
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdDetailsActivityBottomSheetClosure11(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The nullness of the content decides visibility, so clearing the content is what hides the
     * sheet; both calls suspend until the sheet settles.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show();
        }
        else {
            modalBottomSheetState.hide();
        }
    }
}
