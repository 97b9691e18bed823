/*
 * Immutable state of the edit-ride screen; updates go through copy, as the price-suggestion
 * closure does when it replaces only ridePriceSuggestion.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.screens.ScreenContents

data class EditRideScreenContents(
        val rideDraftUIContents: RideDraftUIContentsForEditRide,
        val rideEditDetails: RideEditDetails,
        val ridePriceSuggestion: RidePriceSuggestion,
        val textInputEditionInProgress: Boolean,
) : ScreenContents
