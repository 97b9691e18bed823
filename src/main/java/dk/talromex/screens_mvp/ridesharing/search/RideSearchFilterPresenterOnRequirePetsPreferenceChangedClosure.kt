/*
 * Returns true only when the captured pets preference differs from the current filter's value, so
 * setting it to what it already is reports no change.
 */
package dk.talromex.screens_mvp.ridesharing.search

internal class RideSearchFilterPresenterOnRequirePetsPreferenceChangedClosure(private val requirePetsPreference: Boolean) :
  (RideSearchFilterScreenContents) -> Boolean {

  override fun invoke(oldContents: RideSearchFilterScreenContents): Boolean =
    requirePetsPreference != oldContents.searchRidesFilter.requirePetsPreference
}
