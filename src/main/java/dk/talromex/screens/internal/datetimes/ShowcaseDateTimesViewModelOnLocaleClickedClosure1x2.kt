/*
 * Returns a copy of the given contents with the bottom sheet content replaced by the captured
 * value. Because that value is non-null, the result always holds a sheet.
 */
package dk.talromex.screens.internal.datetimes

internal class ShowcaseDateTimesViewModelOnLocaleClickedClosure1x2(
    private val bottomSheetContent: ShowcaseDateTimesScreenContents.BottomSheetContent,
) : suspend (ShowcaseDateTimesScreenContents) -> ShowcaseDateTimesScreenContents {

    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): ShowcaseDateTimesScreenContents = contents.copy(bottomSheetContent = bottomSheetContent)
}
