/*
 * Holds newly received user coordinates and returns a copy of the old screen contents in which
 * only the current-user coordinates are replaced by them.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.Coordinates

internal class SelectLocationPresenterOnCurrentUserCoordinatesUpdatedClosure2(
    private val currentUserCoordinates: Coordinates
) : (SelectLocationScreenContents) -> SelectLocationScreenContents {
    override fun invoke(oldContents: SelectLocationScreenContents): SelectLocationScreenContents {
        return oldContents.copy(
            currentUserCoordinates = currentUserCoordinates
        )
    }
}
