/*
 * Holds the state of the ride-offer details screen as one immutable value that implements
 * ScreenContents. It can carry a bottom sheet whose concrete kind is picked from JSON, and it is
 * null when no sheet content is set.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForOfferRideDetails

data class OfferRideDetailsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val createdPreviousRides: Boolean,
    val rideCreateDetails: RideCreateDetails,
    val rideDraftUIContents: RideDraftUIContentsForOfferRideDetails,
    val ridePriceSuggestion: RidePriceSuggestion,
    val showPartialRoutesInstantBookingDialog: Boolean,
    val userInputInProgress: Boolean
) : ScreenContents {

    /**
     * Jackson writes and reads a "type" property with the subclass name, so "luggage_selection"
     * maps to LuggageSelection and "paragraph_items" to ParagraphItems.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed interface BottomSheetContent {
        /**
         * Both sheet kinds must give a title, so callers can read it without checking the kind.
         */
        val title: String

        @JsonTypeName("luggage_selection")
        data class LuggageSelection(
            val options: List<Luggage>,
            val selectedPosition: Int,
            override val title: String
        ) : BottomSheetContent

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val paragraphs: List<Paragraph>,
            override val title: String
        ) : BottomSheetContent
    }
}
