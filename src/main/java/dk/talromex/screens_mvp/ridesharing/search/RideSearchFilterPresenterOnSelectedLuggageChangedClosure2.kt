/*
 * Sets selectedBaggageSizes to a one-element list holding the chosen luggage, replacing any
 * earlier list, which is why the matching check reads only the first entry.
 */
package dk.talromex.screens_mvp.ridesharing.search

import dk.talromex.backend.model.domain.Luggage

internal class RideSearchFilterPresenterOnSelectedLuggageChangedClosure2(private val selectedLuggage: Luggage) :
  (RideSearchFilterScreenContents) -> RideSearchFilterScreenContents {

  override fun invoke(oldContents: RideSearchFilterScreenContents): RideSearchFilterScreenContents =
    oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(selectedBaggageSizes = listOf(selectedLuggage)))
}
