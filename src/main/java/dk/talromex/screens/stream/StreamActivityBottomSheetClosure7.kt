package dk.talromex.screens.stream

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Shows the sheet while there is content for it and hides it otherwise.
internal class StreamActivityBottomSheetClosure7(
    private val bottomSheetContent: StreamScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * A null content hides the sheet; any non-null content shows it, whatever its type.
     */
    override suspend fun invoke(scope: CoroutineScope) = when {
        bottomSheetContent != null -> modalBottomSheetState.show()
        else -> modalBottomSheetState.hide()
    }
}
