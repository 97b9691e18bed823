/*
 * Supplies the top app bar title for the stream screen: the peer's full name from the message
 * stream.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class StreamActivityScreenViewClosure3x1x1Body(
    private val contents: StreamScreenContents?
) {
    @Composable
    operator fun invoke(topAppBarTitleScope: TopAppBarTitleScope) {
        // contents is captured when the factory runs; while it is null the lambda emits nothing,
        // leaving the title empty, and a later value needs a new lambda.
        contents?.apply {
            with(topAppBarTitleScope) {
                TopAppBarTitle(messageStream.peer.fullName)
            }
        }
    }
}

internal fun StreamActivityScreenViewClosure3x1x1(contents: StreamScreenContents?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = StreamActivityScreenViewClosure3x1x1Body(contents)
    return { p1 -> body(p1) }
}
