/*
 * Returns a copy of the given contents whose bottom sheet content is the captured value. The
 * captured value is declared non-null, so the result always holds a sheet.
 */
package dk.talromex.screens.internal.datetimes

internal class ShowcaseDateTimesViewModelOnFormattingSizeClickedClosure1x2(
    private val bottomSheetContent: ShowcaseDateTimesScreenContents.BottomSheetContent,
) : suspend (ShowcaseDateTimesScreenContents) -> ShowcaseDateTimesScreenContents {

    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): ShowcaseDateTimesScreenContents = contents.copy(bottomSheetContent = bottomSheetContent)
}
