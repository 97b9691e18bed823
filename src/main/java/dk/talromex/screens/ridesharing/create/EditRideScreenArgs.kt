/*
 * Carries the id of the ride being edited as screen arguments, read and written by Jackson under
 * the key ride_id.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.screens.ScreenArgs

data class EditRideScreenArgs(
    /**
     * The id of the ride to edit
     */
    @param:JsonProperty("ride_id")
    @get:JsonProperty("ride_id")
    val rideId: Long,
) : ScreenArgs {

    override val isFlowRoot: Boolean get() {
        return (super.isFlowRoot)
    }

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean {
        return (super.isSameScreenThan(args))
    }

    /**
     * Ignored by Jackson, so this computed flag is not written into the arguments' JSON alongside
     * ride_id.
     */
    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean
        get() = super.rootScreenRelaunch
}
