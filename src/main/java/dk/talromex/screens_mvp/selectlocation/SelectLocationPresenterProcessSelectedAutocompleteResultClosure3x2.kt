/*
 * Handles a successful geocoding of a chosen autocomplete result by clearing the pending fetch
 * marker, then completing with the waypoint.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

internal class SelectLocationPresenterProcessSelectedAutocompleteResultClosure3x2(private val presenter: SelectLocationPresenter) : suspend (GeocodedWaypoint) -> Unit {
  override suspend fun invoke(waypoint: GeocodedWaypoint) {
    with(presenter) {
      updateExistingContentsIfNeeded(
          { contents -> contents.fetchingDetailsAutocompleteResult != null },
          { contents -> contents.copy(fetchingDetailsAutocompleteResult = null) }
      )
      // The marker is cleared first, so the contents no longer show a pending fetch when complete
      // runs.
      complete(waypoint, null)
    }
  }
}
