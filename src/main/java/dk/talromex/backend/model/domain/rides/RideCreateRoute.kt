/*
 * Describes route options for creating a ride as JSON: a waypoint limit, flags for pickup use,
 * highway display and earlier rides, the selectable detour preferences, and a nested set of
 * defaults.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.DetourPreference

/**
 * The paired constructor and getter annotations fix the keys, so renaming a Kotlin property leaves
 * its JSON field name unchanged.
 */
data class RideCreateRoute(
    @JsonProperty("max_waypoints_count")
    @get:JsonProperty("max_waypoints_count")
    val maxWaypointsCount: Int,
    @JsonProperty("use_waypoints_as_pickup")
    @get:JsonProperty("use_waypoints_as_pickup")
    val useWaypointsAsPickup: Boolean,
    @JsonProperty("show_via_highway")
    @get:JsonProperty("show_via_highway")
    val showViaHighway: Boolean,
    @JsonProperty("created_previous_rides")
    @get:JsonProperty("created_previous_rides")
    val createdPreviousRides: Boolean,
    @JsonProperty("detour_preference_options")
    @get:JsonProperty("detour_preference_options")
    val detourPreferenceOptions: List<DetourPreference>,
    @JsonProperty("default_preferences")
    @get:JsonProperty("default_preferences")
    val defaultPreferences: DefaultPreferences,
) {
    /**
     * These defaults sit under default_preferences, and detourPreference holds one
     * DetourPreference, kept apart from the options list.
     */
    data class DefaultPreferences(
        @JsonProperty("allow_flexible_bookings")
        @get:JsonProperty("allow_flexible_bookings")
        val allowFlexibleBookings: Boolean,
        @JsonProperty("via_highway")
        @get:JsonProperty("via_highway")
        val viaHighway: Boolean,
        @JsonProperty("detour_preference")
        @get:JsonProperty("detour_preference")
        val detourPreference: DetourPreference,
    )
}
