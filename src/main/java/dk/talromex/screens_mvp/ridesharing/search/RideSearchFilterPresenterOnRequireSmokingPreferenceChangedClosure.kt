/*
 * Returns true only when the captured smoking preference differs from the current filter's value;
 * an equal value reports no change.
 */
package dk.talromex.screens_mvp.ridesharing.search

internal class RideSearchFilterPresenterOnRequireSmokingPreferenceChangedClosure(private val requireSmokingPreference: Boolean) :
  (RideSearchFilterScreenContents) -> Boolean {

  override fun invoke(oldContents: RideSearchFilterScreenContents): Boolean =
    requireSmokingPreference != oldContents.searchRidesFilter.requireSmokingPreference
}
