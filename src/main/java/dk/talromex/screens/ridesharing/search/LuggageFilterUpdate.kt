/*
 * Returns copied screen contents whose filter selects only the given luggage size.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

internal class LuggageFilterUpdate(
  private val selectedLuggage: Luggage,
) : suspend (RideSearchFilterScreenContents) -> RideSearchFilterScreenContents {
  /**
   * Earlier sizes are replaced, not merged, so a later LuggageChangedCheck with the same luggage
   * returns false.
   */
  override suspend fun invoke(contents: RideSearchFilterScreenContents): RideSearchFilterScreenContents =
    contents.copy(
      searchRidesFilter = contents.searchRidesFilter.copy(
        selectedBaggageSizes = listOf(selectedLuggage),
      ),
    )
}
