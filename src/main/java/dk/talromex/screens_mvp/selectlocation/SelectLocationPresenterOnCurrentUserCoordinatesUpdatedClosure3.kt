/*
 * Holds user coordinates and the presenter, and when invoked starts a reverse geocoding lookup for
 * those coordinates, ignoring the screen contents it is given. The answer arrives in a callback.
 * On success the presenter updates its contents with a fetching-flag predicate and a flag-clearing
 * copy, then receives the geocoded waypoint through complete. On failure an error is logged and
 * shown, and the presenter's failure handler runs.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.provider.MapProvider

internal class SelectLocationPresenterOnCurrentUserCoordinatesUpdatedClosure3(
    private val currentUserCoordinates: Coordinates,
    private val presenter: SelectLocationPresenter
) : (SelectLocationScreenContents) -> Unit {
    override fun invoke(contents: SelectLocationScreenContents) {
        MapProvider.geocodingLookupProvider.reverseGeocode(
            currentUserCoordinates
        ) { response: LegacyBackendResponse<GeocodedWaypoint, Unit> ->
            when (response) {
                is LegacyBackendResponse.Success -> {
                    // everything went well
                    presenter.updateExistingContentsIfNeeded(
                        { oldContents: SelectLocationScreenContents -> oldContents.fetchingCurrentUserCoordinates },
                        { oldContents: SelectLocationScreenContents ->
                            oldContents.copy(
                                fetchingCurrentUserCoordinates = false
                            )
                        }
                    )
                    // Runs after the flag update above, so the fetching flag is cleared before the
                    // waypoint is handed on.
                    presenter.complete(response.result, null)
                }

                is LegacyBackendResponse.Failure -> {
                    // The exception is only logged, never thrown, and carries nothing from the
                    // failure response.
                    presenter.logger.logException(RuntimeException("Unable to get address for location"))
                    presenter.showMessageErrorUnknown()
                    // Unlike the success branch, this branch leaves the fetching flag to the
                    // presenter's failure handler.
                    presenter.onCurrentUserCoordinatesFailure()
                }
            }
        }
    }
}
