/*
 * Returns a copy of the screen contents in which only requireSmokingPreference of the search
 * filter is replaced by the captured value, leaving ridesFilter and other filter fields untouched.
 */
package dk.talromex.screens_mvp.ridesharing.search

internal class RideSearchFilterPresenterOnRequireSmokingPreferenceChangedClosure2(private val requireSmokingPreference: Boolean) :
  (RideSearchFilterScreenContents) -> RideSearchFilterScreenContents {

  override fun invoke(oldContents: RideSearchFilterScreenContents): RideSearchFilterScreenContents =
    oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(requireSmokingPreference = requireSmokingPreference))
}
