/*
 * Points at either a booking or a ride by id, in a form that both Jackson and
 * kotlinx.serialization can tag and restore as the right subtype.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Jackson writes the subtype name into a "type" property, so a ride becomes
 * {"type":"ride","ride_id":5}, and reads that property back to choose the class.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
)
@Serializable
sealed interface BookingDetailType {

    @Serializable
    @SerialName("booking")
    @JsonTypeName("booking")
    data class Booking(
        @SerialName("booking_id")
        @get:JsonProperty("booking_id")
        @param:JsonProperty("booking_id") val bookingId: Long,
    ) : BookingDetailType

    @Serializable
    @SerialName("ride")
    @JsonTypeName("ride")
    data class Ride(
        @SerialName("ride_id")
        @get:JsonProperty("ride_id")
        @param:JsonProperty("ride_id") val rideId: Long
    ) : BookingDetailType

}
