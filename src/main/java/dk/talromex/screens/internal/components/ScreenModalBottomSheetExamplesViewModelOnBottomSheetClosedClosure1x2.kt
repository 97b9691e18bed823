/*
 * Function object that drops the shown bottom sheet content. It returns a data class copy with
 * bottomSheetContent set to null and leaves the given contents unchanged.
 */
package dk.talromex.screens.internal.components

/**
 * Removes the shown bottom sheet content from the contents.
 */
internal class ScreenModalBottomSheetExamplesViewModelOnBottomSheetClosedClosure1x2 :
    suspend (ScreenModalBottomSheetExamplesScreenContents) -> ScreenModalBottomSheetExamplesScreenContents {

    override suspend fun invoke(
        contents: ScreenModalBottomSheetExamplesScreenContents,
    ): ScreenModalBottomSheetExamplesScreenContents =
        contents.copy(bottomSheetContent = null)
}
