/*
 * Returns a copy of the screen contents in which only requireMusicPreference of the search filter
 * is set to the captured value; everything else is kept.
 */
package dk.talromex.screens_mvp.ridesharing.search

internal class RideSearchFilterPresenterOnRequireMusicPreferenceChangedClosure2(private val requireMusicPreference: Boolean) :
  (RideSearchFilterScreenContents) -> RideSearchFilterScreenContents {

  override fun invoke(oldContents: RideSearchFilterScreenContents): RideSearchFilterScreenContents =
    oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(requireMusicPreference = requireMusicPreference))
}
