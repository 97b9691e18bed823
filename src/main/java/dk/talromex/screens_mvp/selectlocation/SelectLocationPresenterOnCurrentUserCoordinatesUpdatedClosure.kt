/*
 * Holds newly received user coordinates and returns true when they differ, by equality, from those
 * stored in the old contents, so an identical position yields false.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.Coordinates

internal class SelectLocationPresenterOnCurrentUserCoordinatesUpdatedClosure(
    private val currentUserCoordinates: Coordinates
) : (SelectLocationScreenContents) -> Boolean {
    override fun invoke(oldContents: SelectLocationScreenContents): Boolean {
        return currentUserCoordinates != oldContents.currentUserCoordinates
    }
}
