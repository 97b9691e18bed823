/*
 * Returns a copy of the screen contents whose search filter has requirePetsPreference set to the
 * captured value, with all other fields copied unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.search

internal class RideSearchFilterPresenterOnRequirePetsPreferenceChangedClosure2(private val requirePetsPreference: Boolean) :
  (RideSearchFilterScreenContents) -> RideSearchFilterScreenContents {

  override fun invoke(oldContents: RideSearchFilterScreenContents): RideSearchFilterScreenContents =
    oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(requirePetsPreference = requirePetsPreference))
}
