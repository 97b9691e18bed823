/*
 * Bundles the data the ride details screen works with: the creation details, the draft UI state, a
 * price suggestion and two flags.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

data class OfferRideDetailsScreenContents(
    val createdPreviousRides: Boolean,
    val rideCreateDetails: RideCreateDetails,
    val rideDraftUIContents: RideDraftUIContentsForOfferRideDetails,
    val ridePriceSuggestion: RidePriceSuggestion,
    val textInputEditionInProgress: Boolean
)
