/*
 * Offer-ride details screen arguments; the JSON key is set for both reading and writing.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

data class OfferRideDetailsScreenArgs(
    @JsonProperty("created_previous_rides")
    @get:JsonProperty("created_previous_rides")
    val createdPreviousRides: Boolean,
) : ScreenArgs
