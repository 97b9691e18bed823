/*
 * Enumerates eight condition photo names, each read from and written to JSON as its lowercase
 * snake_case serial name.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RentalContractConditionPhotoName(val queryString: String) {
    @SerialName("front")
    FRONT("front"),

    @SerialName("passenger_front")
    PASSENGER_FRONT("passenger_front"),

    @SerialName("passenger_side")
    PASSENGER_SIDE("passenger_side"),

    @SerialName("passenger_rear")
    PASSENGER_REAR("passenger_rear"),

    @SerialName("rear")
    REAR("rear"),

    @SerialName("driver_rear")
    DRIVER_REAR("driver_rear"),

    @SerialName("driver_side")
    DRIVER_SIDE("driver_side"),

    @SerialName("driver_front")
    DRIVER_FRONT("driver_front");
}
