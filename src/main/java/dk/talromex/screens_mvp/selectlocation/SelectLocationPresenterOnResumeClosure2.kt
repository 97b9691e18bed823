/*
 * Returns a copy of the old screen contents with currentUserCoordinatesCopy replaced by the given
 * string, leaving every other field unchanged.
 */
package dk.talromex.screens_mvp.selectlocation

internal class SelectLocationPresenterOnResumeClosure2(
    private val updatedCurrentUserCoordinatesCopy: String
) : (SelectLocationScreenContents) -> SelectLocationScreenContents {
    override fun invoke(oldContents: SelectLocationScreenContents): SelectLocationScreenContents {
        return oldContents.copy(
            currentUserCoordinatesCopy = updatedCurrentUserCoordinatesCopy
        )
    }
}
