/*
 * Navigation arguments for the edit-ride screen, serialized by Jackson with rideId under the JSON
 * key ride_id.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

data class EditRideScreenArgs(
        @param:JsonProperty("ride_id")
        @get:JsonProperty("ride_id")
        val rideId: Long,
) : ScreenArgs
