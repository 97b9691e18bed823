/*
 * Returns a copy of the screen contents with the search radius replaced, storing null rather than
 * the number when the chosen radius equals ridesFilter.defaultFilterRadiusKm.
 */
package dk.talromex.screens_mvp.ridesharing.search

internal class RideSearchFilterPresenterOnSearchRadiusChangedClosure2(private val searchRadius: Int) :
  (RideSearchFilterScreenContents) -> RideSearchFilterScreenContents {

  override fun invoke(oldContents: RideSearchFilterScreenContents): RideSearchFilterScreenContents {
    // With default 50, picking 30 stores 30 while picking 50 stores null.
    val searchRadiusTranslated = if (searchRadius == oldContents.ridesFilter.defaultFilterRadiusKm) null else searchRadius

    return oldContents.copy(
      searchRidesFilter = oldContents.searchRidesFilter.copy(searchRadius = searchRadiusTranslated)
    )
  }
}
