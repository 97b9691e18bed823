/*
 * Suspending callback that brings a modal sheet's visibility in line with content captured when it
 * was built; show() and hide() are suspend calls that animate the sheet, so it must run inside a
 * coroutine.
 */
package dk.talromex.screens.onboarding

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

// Shows the sheet while there is content for it, hides it otherwise.
@OptIn(ExperimentalMaterial3Api::class)
class SignUpActivityBottomSheetClosure3(
    private val bottomSheetContent: SignUpScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The content is fixed at construction, so a change of content needs a new instance to be
     * evaluated.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            // Any non-null content calls show() again, even if the sheet is already open.
            bottomSheetContent != null -> modalBottomSheetState.show()
            else -> modalBottomSheetState.hide()
        }
    }
}
