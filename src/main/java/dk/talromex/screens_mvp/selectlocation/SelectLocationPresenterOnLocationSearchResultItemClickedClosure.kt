/*
 * Returns true only when no current-user coordinate fetch is marked as in progress in the old
 * contents.
 */
package dk.talromex.screens_mvp.selectlocation

internal object SelectLocationPresenterOnLocationSearchResultItemClickedClosure : (SelectLocationScreenContents) -> Boolean {
    override fun invoke(oldContents: SelectLocationScreenContents): Boolean {
        return !oldContents.fetchingCurrentUserCoordinates
    }
}
