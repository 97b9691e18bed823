/*
 * Builds a new screen state whose bottom sheet is the captured report content.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnActionMoreReportClickedClosure1x2(
    private val bottomSheetContent: StreamScreenContents.BottomSheetContent.Report,
) : suspend (StreamScreenContents) -> StreamScreenContents {

    /**
     * The input state is left unchanged, and every other field carries over into the copy.
     */
    override suspend operator fun invoke(original: StreamScreenContents): StreamScreenContents = original.copy(
        bottomSheetContent = bottomSheetContent,
    )
}
