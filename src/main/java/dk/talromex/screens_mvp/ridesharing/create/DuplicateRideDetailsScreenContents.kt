package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.screens.ScreenContents

data class DuplicateRideDetailsScreenContents(
    val rideDraftUIContents: RideDraftUIContentsForDuplicateRideDetails,
    val rideDuplicateDetails: RideDuplicateDetails,
    val ridePriceSuggestion: RidePriceSuggestion,
    // Keep track of when the user is editing one of the text inputs
    val textInputEditionInProgress: Boolean,
) : ScreenContents
