/*
 * Returns a copy of the given contents with the bottom sheet content set to null, whatever that
 * field held before.
 */
package dk.talromex.screens.internal.datetimes

internal class ShowcaseDateTimesViewModelOnBottomSheetClosedClosure1x2 :
    suspend (ShowcaseDateTimesScreenContents) -> ShowcaseDateTimesScreenContents {

    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): ShowcaseDateTimesScreenContents = contents.copy(bottomSheetContent = null)
}
