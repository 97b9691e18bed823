/*
 * Defines the polymorphic model of stream elements as a sealed class whose subclasses
 * kotlinx.serialization encodes and decodes. Each subclass's @SerialName value is its class
 * discriminator value. The file-level UseSerializers makes every HttpUrl property go through
 * HttpUrlKSerializer without per-field annotations. Several kinds share the Side and Theme enums.
 * Every kind exposes an id.
 */
@file:UseSerializers(HttpUrlKSerializer::class)

package dk.talromex.backend.model.domain.stream.stream

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl
import dk.talromex.backend.data.mappers.HttpUrlKSerializer
import kotlinx.serialization.UseSerializers

@Serializable
sealed class StreamElement {

    /**
     * Every subclass overrides this. Unknown returns a constant, so all Unknown instances share
     * one id.
     */
    abstract val id: String

    /**
     * Under default Json settings, nullable fields without defaults, such as avatar and user_id,
     * are still required keys and may only be given as null. A missing key fails decoding.
     */
    @Serializable
    @SerialName("booking_details")
    data class BookingDetails(
        val animation: Animation,
        @SerialName("avatar")
        val avatarUrl: HttpUrl?,
        @SerialName("detail_lines")
        val detailLines: List<String>,
        override val id: String,
        val link: Link,
        val side: Side,
        @SerialName("text_lines")
        val textLines: List<String>,
        val title: String,
        @SerialName("user_id")
        val userId: Long?,
    ) : dk.talromex.backend.model.domain.stream.stream.StreamElement() {

        /**
         * Only the lowercase strings "booked" and "requested" decode. Any other value throws
         * during decoding.
         */
        @Serializable
        enum class Animation {
            @SerialName("booked")
            BOOKED,
            @SerialName("requested")
            REQUESTED
        }

        /**
         * All three ids default to null, so an empty object {} decodes. Nothing here requires
         * exactly one id to be set, and any combination is accepted.
         */
        @Serializable
        data class Link(
            @SerialName("booking_id")
            val bookingId: Long? = null,
            @SerialName("rental_id")
            val rentalId: Long? = null,
            @SerialName("ride_id")
            val rideId: Long? = null,
        )

    }

    /**
     * Unlike the other kinds, the ride and rental ids here may be left out entirely and then
     * become null.
     */
    @Serializable
    @SerialName("button")
    data class Button(
        val text: String,
        override val id: String,
        @SerialName("rental_id")
        val rentalId: Long? = null,
        @SerialName("ride_id")
        val rideId: Long? = null,
    ) : dk.talromex.backend.model.domain.stream.stream.StreamElement()

    /**
     * Both link and text can be null, but their keys must still be present because they have no
     * defaults.
     */
    @Serializable
    @SerialName("details")
    data class Details(
        override val id: String,
        val link: Link?,
        val side: Side,
        val text: String?,
    ) : dk.talromex.backend.model.domain.stream.stream.StreamElement() {

        /**
         * The url is non-null, so a null url fails decoding. Its string form is parsed by
         * HttpUrlKSerializer through the file-level UseSerializers.
         */
        @Serializable
        data class Link(
            val text: String,
            val url: HttpUrl,
        )

    }

    @Serializable
    @SerialName("image")
    data class Image(
        @SerialName("avatar")
        val avatarUrl: HttpUrl?,
        override val id: String,
        val side: Side,
        val text: String?,
        val theme: Theme,
        val url: HttpUrl?,
        @SerialName("user_id")
        val userId: Long?,
    ) : dk.talromex.backend.model.domain.stream.stream.StreamElement()

    @Serializable
    @SerialName("message")
    data class Message(
        @SerialName("avatar")
        val avatarUrl: HttpUrl?,
        override val id: String,
        val side: Side,
        val text: String,
        val theme: Theme,
        val translatable: Boolean,
        @SerialName("user_id")
        val userId: Long?,
    ) : dk.talromex.backend.model.domain.stream.stream.StreamElement()

    /**
     * count and given are plain Ints with no range check here, so given can exceed count.
     */
    @Serializable
    @SerialName("rating")
    data class Rating(
        @SerialName("avatar")
        val avatarUrl: HttpUrl?,
        val count: Int,
        val given: Int,
        override val id: String,
        val side: Side,
        @SerialName("user_id")
        val userId: Long?,
    ) : dk.talromex.backend.model.domain.stream.stream.StreamElement()

    @Serializable
    @SerialName("rating_request")
    data class RatingRequest(
        val action: String,
        @SerialName("avatar")
        val avatarUrl: HttpUrl?,
        @SerialName("button_text")
        val buttonText: String,
        override val id: String,
        val placeholder: String,
        val side: Side,
        @SerialName("user_id")
        val userId: Long?,
    ) : dk.talromex.backend.model.domain.stream.stream.StreamElement()

    /**
     * Serialized as "peer" or "user"; this enum is shared by every kind that has a side.
     */
    @Serializable
    enum class Side {
        @SerialName("peer")
        PEER,
        @SerialName("user")
        USER,
    }

    @Serializable
    @SerialName("status")
    data class Status(
        override val id: String,
        val side: Side,
        val text: String,
    ) : dk.talromex.backend.model.domain.stream.stream.StreamElement()

    /**
     * Shared by Image and Message and serialized in lowercase.
     */
    @Serializable
    enum class Theme {
        @SerialName("blue")
        BLUE,
        @SerialName("gray")
        GRAY,
        @SerialName("white")
        WHITE,
    }

    @Serializable
    @SerialName("timestamp")
    data class Timestamp(
        override val id: String,
        val side: Side,
        val text: String,
    ) : dk.talromex.backend.model.domain.stream.stream.StreamElement()

    /**
     * An element of a kind this version does not know; the JSON decoder gives it for any
     * unrecognised type, and the stream shows nothing for it.
     */
    @Serializable
    @SerialName("unknown")
    data object Unknown : StreamElement() {
        /**
         * A getter rather than a stored property, so the object carries no id field of its own.
         */
        override val id: String get() = "unknown"
    }

}
