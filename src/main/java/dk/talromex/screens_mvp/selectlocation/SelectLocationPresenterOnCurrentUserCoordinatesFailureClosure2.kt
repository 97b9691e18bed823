/*
 * Builds a copy of the old screen contents with the coordinate-fetching flag set to false and
 * every other field carried over unchanged.
 */
package dk.talromex.screens_mvp.selectlocation

internal object SelectLocationPresenterOnCurrentUserCoordinatesFailureClosure2 : (SelectLocationScreenContents) -> SelectLocationScreenContents {
    override fun invoke(oldContents: SelectLocationScreenContents): SelectLocationScreenContents {
        return oldContents.copy(
            fetchingCurrentUserCoordinates = false
        )
    }
}
