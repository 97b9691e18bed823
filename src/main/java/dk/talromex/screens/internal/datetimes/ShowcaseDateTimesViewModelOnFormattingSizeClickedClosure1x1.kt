/*
 * Returns true when the captured bottom sheet content differs from the one in the given contents,
 * which includes the case where that one is null.
 */
package dk.talromex.screens.internal.datetimes

internal class ShowcaseDateTimesViewModelOnFormattingSizeClickedClosure1x1(
    private val bottomSheetContent: ShowcaseDateTimesScreenContents.BottomSheetContent,
) : suspend (ShowcaseDateTimesScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): Boolean = bottomSheetContent != contents.bottomSheetContent
}
