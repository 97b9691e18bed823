/*
 * Predicate that is true when the screen's current bottom sheet is not equal to the given
 * paragraph items.
 */
package dk.talromex.screens.stream

internal class StreamViewModelShowFraudBottomSheetClosure1x1(
    private val bottomSheetContent: StreamScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (StreamScreenContents) -> Boolean {
    override suspend fun invoke(contents: StreamScreenContents): Boolean = bottomSheetContent != contents.bottomSheetContent
}
