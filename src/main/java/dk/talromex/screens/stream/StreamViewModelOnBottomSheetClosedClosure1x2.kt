/*
 * Closes the bottom sheet by returning a copy of the screen state with its sheet content set to
 * null.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnBottomSheetClosedClosure1x2 : suspend (StreamScreenContents) -> StreamScreenContents {

    override suspend operator fun invoke(original: StreamScreenContents): StreamScreenContents =
        original.copy(bottomSheetContent = null)
}
