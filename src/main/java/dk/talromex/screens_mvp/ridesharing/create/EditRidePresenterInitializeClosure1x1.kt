/*
 * Loads the edit screen inside an Arrow Raise context. It fetches the ride's edit details, stores
 * a draft built from them on the presenter, and fetches a price suggestion. It then packs all of
 * this into new screen contents with no text input in progress.
 */
package dk.talromex.screens_mvp.ridesharing.create

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

internal class EditRidePresenterInitializeClosure1x1(
    private val presenter: EditRidePresenter,
) : suspend (Raise<BackendClientError<Unit>>) -> EditRideScreenContents {
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): EditRideScreenContents {
        // bind raises any backend error through the collector. A failed fetch therefore stops
        // here, before the presenter's draft is replaced or the price request is made.
        val rideEditDetails: RideEditDetails =
            with(collector) { (with(RideEndpoints) { presenter.backendClient.getRideEditDetails(presenter.args.rideId) }).bind() }
        presenter.rideDraft = RideDraft.fromRideEditDetails(rideEditDetails)

        val ridePriceSuggestion: RidePriceSuggestion = with(collector) { (
            with(RideEndpoints) { presenter.backendClient.getRidePriceSuggestion(presenter.buildPriceSuggestionRequest()) }
        ).bind() }

        return EditRideScreenContents(
            rideDraftUIContents = presenter.rideDraft.toRideDraftUIContentsForEditRide(),
            rideEditDetails = rideEditDetails,
            ridePriceSuggestion = ridePriceSuggestion,
            textInputEditionInProgress = false
        )
    }
}
