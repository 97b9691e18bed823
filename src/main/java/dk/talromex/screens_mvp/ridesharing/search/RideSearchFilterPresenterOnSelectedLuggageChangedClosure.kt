/*
 * Reports whether the chosen luggage differs from the luggage currently held in the search filter.
 */
package dk.talromex.screens_mvp.ridesharing.search

import dk.talromex.backend.model.domain.Luggage

internal class RideSearchFilterPresenterOnSelectedLuggageChangedClosure(private val selectedLuggage: Luggage) :
  (RideSearchFilterScreenContents) -> Boolean {

  /**
   * Only the first entry of selectedBaggageSizes is compared; a null or empty list gives null, so
   * any selection then counts as a change.
   */
  override fun invoke(oldContents: RideSearchFilterScreenContents): Boolean =
    selectedLuggage !== oldContents.searchRidesFilter.selectedBaggageSizes?.firstOrNull()
}
