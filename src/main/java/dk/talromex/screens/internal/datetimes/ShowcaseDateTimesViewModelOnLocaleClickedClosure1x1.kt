/*
 * Returns false when the given contents already hold an equal bottom sheet content, and true
 * otherwise, including when theirs is null.
 */
package dk.talromex.screens.internal.datetimes

internal class ShowcaseDateTimesViewModelOnLocaleClickedClosure1x1(
    private val bottomSheetContent: ShowcaseDateTimesScreenContents.BottomSheetContent,
) : suspend (ShowcaseDateTimesScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): Boolean = bottomSheetContent != contents.bottomSheetContent
}
