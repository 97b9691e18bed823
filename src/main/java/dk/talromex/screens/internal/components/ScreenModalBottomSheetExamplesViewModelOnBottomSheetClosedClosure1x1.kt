package dk.talromex.screens.internal.components

/**
 * Tells whether a bottom sheet is currently shown and thus has to be closed.
 */
internal class ScreenModalBottomSheetExamplesViewModelOnBottomSheetClosedClosure1x1 :
    suspend (ScreenModalBottomSheetExamplesScreenContents) -> Boolean {

    /**
     * With no content shown, closing is a no-op and the contents stay unchanged.
     */
    override suspend fun invoke(contents: ScreenModalBottomSheetExamplesScreenContents): Boolean =
        contents.bottomSheetContent != null
}
