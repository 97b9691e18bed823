/*
 * Builds the lists of field names that API requests ask for, nesting child lists under dotted
 * prefixes. Public functions combine private building blocks with dotPrefix, and joinWithComma
 * turns any finished list into one string.
 */
package dk.talromex.backend.endpoints

object ApiV2Properties {

    private fun carPhotosProperties() = listOf<String>("id","_770x513_url","url")

    /**
     * The car's photo fields come out as "photos.id", "photos._770x513_url" and "photos.url".
     */
    private fun carProperties() = listOf<String>("id","model","year")+carPhotosProperties().dotPrefix("photos")

    private fun currentUserProperties() = listOf("id")+userCountryProperties().dotPrefix("country")

    // Prefixes every property name with "<prefix>." to address nested fields
    private fun List<String>.dotPrefix(prefix: String): List<String> = map { "$prefix.$it" }

    private fun rideWaypointProperties() = listOf(
        "city",
        "latitude",
        "longitude",
        "name",
        "radius_meters",
        "specificity"
    )

    private fun userCountryProperties() = listOf<String>("code")

    private fun userFutureRidesWaypointPropertiesString() = listOf(
        "city",
        "name"
    )

    fun creditCardProperties() = listOf<String>(
        "id",
        "masked_number"
    )

    /**
     * For example, ["id","model"] becomes "id,model", with no spaces added.
     */
    fun List<String>.joinWithComma(): String =
        joinToString(separator = ",")

    /**
     * Prefixes stack through the nested calls, so the country code becomes "user.country.code".
     */
    fun loginProperties() =
        listOf(
            "token"
        ) + currentUserProperties().dotPrefix("user")

    fun rideAgentProperties() =
        listOf(
            "dates",
            "flexibility_minutes",
            "id",
            "radius_km_options",
            "range",
            "seats_count",
            "time_of_day"
        ) + rideWaypointProperties().dotPrefix(
            prefix = "waypoints"
        )

    /**
     * Waypoint fields are prefixed twice, so "city" ends up as "future_rides.waypoints.city".
     */
    fun userFutureRidesPropertiesString() =
        (listOf(
            "id",
            "active",
            "departure_date_time",
            "price_amount",
            "price_currency"
        ) + userFutureRidesWaypointPropertiesString().dotPrefix("waypoints")).dotPrefix("future_rides")

}
