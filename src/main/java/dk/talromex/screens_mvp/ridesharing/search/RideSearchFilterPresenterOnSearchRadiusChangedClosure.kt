/*
 * Reports whether a newly chosen search radius would alter the stored filter, after applying the
 * same null-for-default mapping that the matching update closure uses.
 */
package dk.talromex.screens_mvp.ridesharing.search

internal class RideSearchFilterPresenterOnSearchRadiusChangedClosure(private val searchRadius: Int) :
  (RideSearchFilterScreenContents) -> Boolean {

  override fun invoke(oldContents: RideSearchFilterScreenContents): Boolean {
    // The default radius is stored as null, so the new value is mapped the same way first: with
    // default 50, picking 50 gives null, and if the stored radius is also null the result is
    // false.
    val searchRadiusTranslated = if (searchRadius == oldContents.ridesFilter.defaultFilterRadiusKm) null else searchRadius

    // Has the search radius changed at all?
    return searchRadiusTranslated != oldContents.searchRidesFilter.searchRadius
  }
}
