package dk.talromex.screens.ridesharing.agent

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Shows the sheet while there is content for it, hides it otherwise.
internal class RideAgentCreateActivityBottomSheetClosure7(
    private val bottomSheetContent: RideAgentCreateScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs as a suspend effect, so show and hide animate the sheet; a null content always
        // hides it, any non-null content shows it.
        if (bottomSheetContent != null) modalBottomSheetState.show() else modalBottomSheetState.hide()
    }
}
