/*
 * Returns true only while the given contents hold a non-null bottom sheet content, and false once
 * it has been cleared.
 */
package dk.talromex.screens.internal.datetimes

internal class ShowcaseDateTimesViewModelOnBottomSheetClosedClosure1x1 :
    suspend (ShowcaseDateTimesScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): Boolean = contents.bottomSheetContent != null
}
