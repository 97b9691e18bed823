/*
 * Reports whether a bottom sheet is currently open, meaning its content is non-null.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnBottomSheetClosedClosure1x1 : suspend (StreamScreenContents) -> Boolean {

    override suspend operator fun invoke(original: StreamScreenContents): Boolean =
        original.bottomSheetContent != null
}
