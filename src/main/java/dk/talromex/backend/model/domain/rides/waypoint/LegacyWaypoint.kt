/*
 * Represents a named point with coordinates and an optional city, specificity and search radius.
 * It can be read by both Jackson and kotlinx.serialization and also implements
 * java.io.Serializable. The secondary constructors fill missing fields with zeros, empty strings
 * or nulls, and equality and hashing follow the name alone. toGeocodedWaypointUnsafe maps it into
 * a GeocodedWaypoint, using fixed defaults for specificity, radius and the address fields.
 */
package dk.talromex.backend.model.domain.rides.waypoint

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import java.io.Serializable
import kotlinx.serialization.SerialName

@Suppress("UnnecessaryAbstractClass")
@kotlinx.serialization.Serializable
data class LegacyWaypoint constructor(
    @JsonProperty("name")
    var name: String?,
    @JsonProperty("latitude")
    val latitude: Double,
    @JsonProperty("longitude")
    val longitude: Double,
    @JsonProperty("city")
    val city: String? = null,
    @JsonProperty("specificity")
    val specificity: Specificity? = null,
    @JsonProperty("radius_meters")
    @SerialName("radius_meters")
    val radiusMeters: Long? = DEFAULT_RADIUS
) : Serializable {

    // Convenience constructors

    constructor() : this(name = "")

    /**
     * Sets the coordinates to 0.0, the city to "" and radiusMeters to null, so DEFAULT_RADIUS does
     * not apply. The no-argument constructor also goes through this one.
     */
    constructor(name: String?) : this(name, 0.0, 0.0, "", null, null)

    constructor(name: String?, latitude: Double, longitude: Double) : this(
        name = name,
        latitude = latitude,
        longitude = longitude,
        city = null,
        specificity = null,
        radiusMeters = null
    )

    fun clone(): LegacyWaypoint = copy()

    /**
     * Equality and hashCode both use only name, so waypoints with the same name are treated as the
     * same entry in hash sets or map keys.
     */
    override fun equals(other: Any?): Boolean {
        return other is LegacyWaypoint
            && name == other.name
    }

    /**
     * An empty city counts as absent. For example, city "" with name "Harbor" gives "Harbor", and
     * a null city with a null name gives "".
     */
    @JsonIgnore
    fun getCityOrNameIfEmpty(): String =
        (city?.takeIf(String::isNotEmpty) ?: name) ?: ""

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    /**
     * Careful with this, since it does not actually cast the data.
     * In most cases, you cannot do this.
     */
    @JsonIgnore
    fun toGeocodedWaypointUnsafe(): GeocodedWaypoint {
        // Keeps only the name, city and coordinates. The specificity is always AREA and the radius
        // is always DEFAULT_RADIUS, whatever this waypoint holds, and the street, postal code and
        // country code are empty.
        return GeocodedWaypoint(
            name = this.name ?: "",
            city = this.city ?: "",
            specificity = Specificity.AREA,
            placeId = null,
            radiusMeters = DEFAULT_RADIUS,
            coordinates = Coordinates(latitude, longitude),
            street = "",
            postalCode = "",
            countryCode = ""
        )
    }

    override fun toString(): String {
        return "Waypoint@name:$name,Lat$latitude,Lng$longitude"
    }

    companion object {
        /**
         * The radius in meters, used both as the primary constructor's default and in the geocoded
         * conversion.
         */
        const val DEFAULT_RADIUS = 2500L
    }
}
