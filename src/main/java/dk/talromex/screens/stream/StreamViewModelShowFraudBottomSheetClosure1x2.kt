/*
 * Transform that returns a copy of the screen contents with the bottom sheet set to the given
 * paragraph items, leaving other fields unchanged.
 */
package dk.talromex.screens.stream

internal class StreamViewModelShowFraudBottomSheetClosure1x2(
    private val bottomSheetContent: StreamScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (StreamScreenContents) -> StreamScreenContents {
    override suspend fun invoke(contents: StreamScreenContents): StreamScreenContents = contents.copy(
        bottomSheetContent = bottomSheetContent
    )
}
