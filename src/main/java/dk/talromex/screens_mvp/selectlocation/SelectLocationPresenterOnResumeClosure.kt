/*
 * Returns true when the given string differs from the currentUserCoordinatesCopy value stored in
 * the old screen contents.
 */
package dk.talromex.screens_mvp.selectlocation

internal class SelectLocationPresenterOnResumeClosure(
    private val updatedCurrentUserCoordinatesCopy: String
) : (SelectLocationScreenContents) -> Boolean {
    override fun invoke(oldContents: SelectLocationScreenContents): Boolean {
        return updatedCurrentUserCoordinatesCopy != oldContents.currentUserCoordinatesCopy
    }
}
