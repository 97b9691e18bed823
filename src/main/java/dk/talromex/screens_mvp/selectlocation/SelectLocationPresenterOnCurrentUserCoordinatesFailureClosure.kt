/*
 * Returns true only while the old screen contents mark a current-user coordinate fetch as in
 * progress.
 */
package dk.talromex.screens_mvp.selectlocation

internal object SelectLocationPresenterOnCurrentUserCoordinatesFailureClosure : (SelectLocationScreenContents) -> Boolean {
    override fun invoke(oldContents: SelectLocationScreenContents): Boolean {
        return oldContents.fetchingCurrentUserCoordinates
    }
}
