/*
 * Checks whether a chosen luggage size differs from the filter's current selection.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.domain.Luggage
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

internal class LuggageChangedCheck(
  private val selectedLuggage: Luggage,
) : suspend (RideSearchFilterScreenContents) -> Boolean {
  /**
   * Only the first selected size is compared, and a null or empty size list always counts as
   * changed.
   */
  override suspend fun invoke(contents: RideSearchFilterScreenContents): Boolean =
    selectedLuggage != contents.searchRidesFilter.selectedBaggageSizes?.firstOrNull()
}
