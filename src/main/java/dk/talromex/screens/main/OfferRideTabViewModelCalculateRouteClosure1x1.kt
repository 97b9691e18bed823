/*
 * Handles a route-calculation response for the offer-ride tab. On success it launches a coroutine
 * in the view model's scope. Only when distance, duration, polyline or the ferry flag differ from
 * the shown draft does it write them into rideDraft and replace the draft's UI contents. On
 * failure it emits the unknown-error message.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.provider.direction.MapViewDirection
import kotlinx.coroutines.launch

class OfferRideTabViewModelCalculateRouteClosure1x1(
    private val viewModel: OfferRideTabViewModel
) : (LegacyBackendResponse<MapViewDirection, Unit>) -> Unit {

    override fun invoke(response: LegacyBackendResponse<MapViewDirection, Unit>) {
        when (response) {
            is LegacyBackendResponse.Success -> viewModel.viewModelScope.launch {
                response.result.run {
                    // Only touch the draft when the calculated route differs from the shown one
                    viewModel.updateExistingContentsIfNeeded(
                        { contents ->
                            distance != contents.rideDraftUIContents.distance ||
                                    duration != contents.rideDraftUIContents.duration ||
                                    polyline != contents.rideDraftUIContents.routePolyline ||
                                    takesFerry != contents.rideDraftUIContents.viaFerry
                        },
                        { contents ->
                            viewModel.rideDraft.distance = distance
                            viewModel.rideDraft.duration = duration
                            viewModel.rideDraft.routePolyline = polyline
                            viewModel.rideDraft.viaFerry = takesFerry

                            // Built only after all four fields are assigned, so the UI contents
                            // reflect the new route rather than a partly updated draft.
                            val rideDraftUIContents =
                                viewModel.rideDraft.toRideDraftUIContentsForOfferRide()

                            // showViaFerry is sticky: once it is true, a later route without a
                            // ferry never turns it off, e.g. false || true stays true.
                            contents.copy(
                                rideDraftUIContents = rideDraftUIContents,
                                showViaFerry = rideDraftUIContents.viaFerry || contents.showViaFerry
                            )
                        })
                }
            }

            is LegacyBackendResponse.Failure -> viewModel.emitMessageErrorUnknown()
        }
    }
}
