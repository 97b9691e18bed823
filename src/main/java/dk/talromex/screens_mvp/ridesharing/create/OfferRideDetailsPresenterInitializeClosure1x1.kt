/*
 * Fetches the ride create details, feeds them into the presenter's ride draft, then fetches a
 * price suggestion and packs all of it into the screen contents. Each bind raises on a backend
 * error, so a failed first call skips both the draft update and the second request.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import arrow.core.raise.Raise

/**
 * Loads the ride create details and the price suggestion, failing through the collector on a backend error.
 */
internal class OfferRideDetailsPresenterInitializeClosure1x1(
    private val presenter: OfferRideDetailsPresenter
) : suspend (Raise<BackendClientError<Unit>>) -> OfferRideDetailsScreenContents {

    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): OfferRideDetailsScreenContents {
        val rideCreateDetails = with(collector) { (
            with(RideEndpoints) { presenter.backendClient.getRideCreateDetails(
                presenter.buildRideCreateDetailsRequest()
            ) }
        ).bind() }

        // Runs before buildPriceSuggestionRequest is called and before the draft is turned into UI
        // contents below.
        presenter.rideDraft.updateFromRideCreateDetails(rideCreateDetails)

        val ridePriceSuggestion = with(collector) { (
            with(RideEndpoints) { presenter.backendClient.getRidePriceSuggestion(
                presenter.buildPriceSuggestionRequest()
            ) }
        ).bind() }

        return OfferRideDetailsScreenContents(
            presenter.args.createdPreviousRides,
            rideCreateDetails,
            presenter.rideDraft.toRideDraftUIContentsForOfferRideDetails(),
            ridePriceSuggestion,
            false
        )
    }
}
