/*
 * Screen args for the ride details screen, serialized with Jackson. Each override only delegates
 * to the ScreenArgs default behaviour.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

data class OfferRideDetailsScreenArgs(
    @JsonProperty(value = "created_previous_rides") @get:JsonProperty(value = "created_previous_rides") val createdPreviousRides: Boolean,
) : ScreenArgs {
    /**
     * Keeps this inherited value out of the JSON.
     */
    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean
        get() = super.rootScreenRelaunch

    override val isFlowRoot: Boolean
        get() = super.isFlowRoot
    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)
}
