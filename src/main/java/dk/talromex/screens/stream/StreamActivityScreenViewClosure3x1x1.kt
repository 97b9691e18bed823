package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class StreamActivityScreenViewClosure3x1x1(
    private val contents: StreamScreenContents?
) : @Composable (TopAppBarTitleScope) -> Unit {
    @Composable
    override fun invoke(topAppBarTitleScope: TopAppBarTitleScope) {
        // While contents are null, the title slot stays empty instead of showing a placeholder.
        contents?.apply {
            with(topAppBarTitleScope) {
                TopAppBarTitle(messageStream.peer.fullName)
            }
        }
    }
}
