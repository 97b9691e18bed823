/*
 * Returns a copy of the old screen contents with the coordinate-fetching flag set to true and
 * every other field unchanged.
 */
package dk.talromex.screens_mvp.selectlocation

internal object SelectLocationPresenterOnLocationSearchResultItemClickedClosure2 : (SelectLocationScreenContents) -> SelectLocationScreenContents {
    override fun invoke(oldContents: SelectLocationScreenContents): SelectLocationScreenContents {
        return oldContents.copy(
            fetchingCurrentUserCoordinates = true
        )
    }
}
