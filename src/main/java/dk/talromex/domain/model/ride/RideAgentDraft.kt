/*
 * Holds a ride agent as it is being edited, readable and writable as JSON through both
 * kotlinx.serialization and Jackson under the same snake_case field names. The companion object
 * supplies a starting draft for new agents. toRideAgent turns a draft into a RideAgent, folding
 * the two optional waypoints into one list of legacy waypoints. Dates and time of day pass through
 * named backend serializers, and Jackson reads time of day with its own deserializer.
 */
package dk.talromex.domain.model.ride

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendTimeSerializer
import dk.talromex.backend.data.mappers.TimeFromRideAgentTimeOfDayDeserializer
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.utils.extensions.toLegacyWaypoint
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RideAgentDraft(

    // region ID
    @SerialName("id")
    @param:JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long?,
    // endregion

    @SerialName("dates")
    @param:JsonProperty("dates")
    @get:JsonProperty("dates")
    val dates: List<@Serializable(BackendDateSerializer::class) LocalDate>,

    @SerialName("flexibility_minutes")
    @param:JsonProperty("flexibility_minutes")
    @get:JsonProperty("flexibility_minutes")
    val flexibilityMinutes: Int,

    @SerialName("from_waypoint")
    @param:JsonProperty("from_waypoint")
    @get:JsonProperty("from_waypoint")
    val fromWaypoint: GeocodedWaypoint?,

    @SerialName("range")
    @param:JsonProperty("range")
    @get:JsonProperty("range")
    val range: Int,

    @SerialName("radius_km_options")
    @param:JsonProperty("radius_km_options")
    @get:JsonProperty("radius_km_options")
    val radiusKmOptions: List<Int>,

    @SerialName("seats_count")
    @param:JsonProperty("seats_count")
    @get:JsonProperty("seats_count")
    val seatsCount: Int,

    @Serializable(with = BackendTimeSerializer::class)
    @param:JsonDeserialize(using = TimeFromRideAgentTimeOfDayDeserializer::class)
    @SerialName("time_of_day")
    @param:JsonProperty("time_of_day")
    @get:JsonProperty("time_of_day")
    val timeOfDay: LocalTime?,

    @SerialName("to_waypoint")
    @param:JsonProperty("to_waypoint")
    @get:JsonProperty("to_waypoint")
    val toWaypoint: GeocodedWaypoint?,
) {
    companion object {
        /**
         * Non-const, so it must stay declared above DEFAULT_NEW_RIDE_AGENT_DRAFT; companion
         * properties initialize top to bottom, and moving it below would pass null into the draft.
         */
        private val DEFAULT_NEW_RIDE_AGENT_DRAFT_RADIUS_OPTIONS: List<Int> = listOf(1, 5, 10, 25, 50)

        /**
         * Draft used when creating a new ride agent. Radius options are given in km.
         */
        val DEFAULT_NEW_RIDE_AGENT_DRAFT = RideAgentDraft(
            id = null,
            dates = listOf(),
            flexibilityMinutes = DEFAULT_NEW_RIDE_AGENT_DRAFT_FLEXIBILITY_MINUTES,
            fromWaypoint = null,
            radiusKmOptions = DEFAULT_NEW_RIDE_AGENT_DRAFT_RADIUS_OPTIONS,
            range = DEFAULT_NEW_RIDE_AGENT_DRAFT_RANGE,
            seatsCount = DEFAULT_NEW_RIDE_AGENT_DRAFT_SEATS_COUNT,
            timeOfDay = null,
            toWaypoint = null,
        )

        /**
         * These three constants are declared after the draft that uses them; that only works
         * because const values are inlined at compile time, so dropping const would make the draft
         * read 0 instead.
         */
        private const val DEFAULT_NEW_RIDE_AGENT_DRAFT_RANGE: Int = 10

        private const val DEFAULT_NEW_RIDE_AGENT_DRAFT_FLEXIBILITY_MINUTES: Int = 1

        private const val DEFAULT_NEW_RIDE_AGENT_DRAFT_SEATS_COUNT: Int = 1
    }

    /**
     * Copies every field across unchanged except the two waypoints, so a draft with a null id
     * yields a RideAgent with a null id.
     */
    fun toRideAgent(): RideAgent {
        // Null waypoints are dropped and from comes before to: with only fromWaypoint set the list
        // has one entry, with neither set it is empty, and a lone entry does not show which end it
        // was.
        val legacyWaypoints = listOfNotNull(fromWaypoint, toWaypoint).map(GeocodedWaypoint::toLegacyWaypoint)
        return RideAgent(
            id = id,
            dates = dates,
            flexibilityMinutes = flexibilityMinutes,
            legacyWaypoints = legacyWaypoints,
            range = range,
            radiusKmOptions = radiusKmOptions,
            seatsCount = seatsCount,
            timeOfDay = timeOfDay,
        )
    }
}
