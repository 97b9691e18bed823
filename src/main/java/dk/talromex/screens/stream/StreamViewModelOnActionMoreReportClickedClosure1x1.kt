/*
 * Tells whether contents need updating: true when their bottom sheet differs from the given report
 * sheet, so null against null gives false.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnActionMoreReportClickedClosure1x1(
    private val bottomSheetContent: StreamScreenContents.BottomSheetContent.Report?
) : suspend (StreamScreenContents) -> Boolean {

    override suspend fun invoke(contents: StreamScreenContents): Boolean {
        return bottomSheetContent != contents.bottomSheetContent
    }
}
