/*
 * Loads the data for the duplicate-ride screen through two backend calls made inside an Arrow
 * Raise context: first the ride's duplicate details, then a price suggestion. The first result
 * also seeds presenter.rideDraft, which both the second request and the returned UI contents read.
 */
package dk.talromex.screens_mvp.ridesharing.create

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

internal class DuplicateRideDetailsPresenterInitializeClosure1x1(
    private val presenter: DuplicateRideDetailsPresenter,
) : suspend (Raise<in BackendClientError<Unit>>) -> DuplicateRideDetailsScreenContents {

    override suspend fun invoke(collector: Raise<in BackendClientError<Unit>>): DuplicateRideDetailsScreenContents {
        // bind() raises any backend error into collector and ends invoke here, so on failure
        // neither rideDraft nor the price request is touched.
        val rideDuplicateDetails: RideDuplicateDetails = with(collector) { (
            with(RideEndpoints) { presenter.backendClient.getRideDuplicateDetails(presenter.args.rideId) }
        ).bind() }
        presenter.rideDraft = RideDraft.fromRideDuplicateDetails(rideDuplicateDetails)

        // The price suggestion request is built from the draft set just above
        val ridePriceSuggestion: RidePriceSuggestion = with(collector) { (
            with(RideEndpoints) { presenter.backendClient.getRidePriceSuggestion(presenter.buildPriceSuggestionRequest()) }
        ).bind() }

        // Text editing always starts off as not in progress.
        return DuplicateRideDetailsScreenContents(
            rideDraftUIContents = presenter.rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
            rideDuplicateDetails = rideDuplicateDetails,
            ridePriceSuggestion = ridePriceSuggestion,
            textInputEditionInProgress = false,
        )
    }
}
