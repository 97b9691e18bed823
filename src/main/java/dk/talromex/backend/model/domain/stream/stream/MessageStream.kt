/*
 * Defines the JSON shape of a message conversation for kotlinx.serialization, mapping snake_case
 * keys through SerialName and routing the destination and avatar fields through custom
 * serializers.
 */
package dk.talromex.backend.model.domain.stream.stream

import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.destinations.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * disableNewMessages and rental are nullable, while reportDestination is decoded by
 * DestinationSerializer rather than by the default serializer.
 */
@Serializable
data class MessageStream(
    @SerialName("disable_new_messages") val disableNewMessages: DisableNewMessages?,
    @SerialName("element_groups") val elementGroups: List<StreamElementGroup>,
    @SerialName("enable_picture_upload") val enablePictureUpload: Boolean,
    val id: Int,
    val peer: MessageStreamUser,
    val rental: MessageStreamRental?,
    @SerialName("report_destination")
    @Serializable(with = DestinationSerializer::class)
    val reportDestination: Destination,
    @SerialName("linked_booking_id") val linkedBookingId: Long? = null,
    @SerialName("linked_ride_id") val linkedRideId: Long? = null,
    val ride: MessageStreamRide? = null,
) {

    /**
     * Wraps the single text value of the disable_new_messages object.
     */
    @Serializable
    data class DisableNewMessages(
        val text: String,
    )

    /**
     * fullName joins the two name parts with a space at construction, so "Ann" and "Lee" give "Ann
     * Lee".
     */
    @Serializable
    data class MessageStreamUser(
        val id: Long,
        @SerialName("first_name") val firstName: String,
        @SerialName("last_name") val lastName: String,
        @Serializable(with = UrlSerializer::class) val avatar: Url?,
    ) {
        // Derived from the name parts; excluded from equals, hashCode, toString and copy
        val fullName: String = "$firstName $lastName"
    }
}
