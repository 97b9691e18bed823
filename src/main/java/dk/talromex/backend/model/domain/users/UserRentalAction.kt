/*
 * Models the actions a rental screen can offer as a closed set of JSON-mapped kinds, each with a
 * title and a color plus the data that kind needs. Every subclass overrides both shared fields and
 * passes them to the sealed base, so code holding a UserRentalAction can read them without knowing
 * the kind. Jackson writes the subclass's type name into a "type" property beside the fields and
 * reads it back to choose the class. Because the set is sealed, a when expression over it can be
 * exhaustive without an else branch.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.FindSimilarCarsFilter
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import okhttp3.HttpUrl

/**
 * The discriminator sits inside the same object as the fields, so a Call is written as
 * {"type":"call","title":...,"color":"green","phone_number":...,"support_phone_blocker":...};
 * renaming any JsonTypeName value changes the wire format.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class UserRentalAction(
        @param:JsonProperty("title")
        @get:JsonProperty("title")
        open val title: String,
        @param:JsonProperty("color")
        @get:JsonProperty("color")
        open val color: Color) {

    /**
     * Besides the number it may carry a blocker, which is nullable, so readers must handle its
     * absence.
     */
    @JsonTypeName("call")
    data class Call(
            @param:JsonProperty("title")
            @get:JsonProperty("title")
            override val title: String,
            @param:JsonProperty("color")
            @get:JsonProperty("color")
            override val color: Color,
            @param:JsonProperty("phone_number")
            @get:JsonProperty("phone_number")
            val phoneNumber: String,
            @param:JsonProperty("support_phone_blocker")
            @get:JsonProperty("support_phone_blocker")
            val supportPhoneBlocker: SupportPhoneBlocker?
    ) : UserRentalAction(title, color)

    /**
     * Shared by every action kind and serialized by the lowercase names below, not by the constant
     * names.
     */
    enum class Color {
        /**
         * The same string is used for output and input, so changing one alters what clients
         * receive and what is accepted.
         */
        @JsonProperty("white") WHITE,
        @JsonProperty("green") GREEN,
        @JsonProperty("blue") BLUE;
    }

    /**
     * Points at a rental by id together with a contract phase; the icon may be absent.
     */
    @JsonTypeName("contract")
    data class Contract(
            @param:JsonProperty("title")
            @get:JsonProperty("title")
            override val title: String,
            @param:JsonProperty("color")
            @get:JsonProperty("color")
            override val color: Color,
            @param:JsonProperty("icon")
            @get:JsonProperty("icon")
            val icon: Icon?,
            @param:JsonProperty("phase")
            @get:JsonProperty("phase")
            val phase: RentalContractPhase,
            @param:JsonProperty("rental_id")
            @get:JsonProperty("rental_id")
            val rentalId: Long
    ) : UserRentalAction(title, color) {
        /**
         * Only one icon is defined, written as "keyless".
         */
        enum class Icon {
            @JsonProperty("keyless")
            KEYLESS
        }
    }

    /**
     * The payload type is written with its full package because, inside this sealed class, the
     * simple name Destination resolves to this nested class itself.
     */
    @JsonTypeName("destination")
    data class Destination(
            @param:JsonProperty("title")
            @get:JsonProperty("title")
            override val title: String,
            @param:JsonProperty("color")
            @get:JsonProperty("color")
            override val color: Color,
            @param:JsonProperty("destination")
            @get:JsonProperty("destination")
            val destination: dk.talromex.backend.model.domain.destinations.Destination
    ) : UserRentalAction(title, color)

    /**
     * Has the same fields as Location; only the "edit" type name tells them apart in JSON, so the
     * discriminator must survive storing or forwarding.
     */
    @JsonTypeName("edit")
    data class Edit(
            @param:JsonProperty("title")
            @get:JsonProperty("title")
            override val title: String,
            @param:JsonProperty("color")
            @get:JsonProperty("color")
            override val color: Color,
            @param:JsonProperty("rental_id")
            @get:JsonProperty("rental_id")
            val rentalId: Long
    ) : UserRentalAction(title, color)

    @JsonTypeName("location")
    data class Location(
            @param:JsonProperty("title")
            @get:JsonProperty("title")
            override val title: String,
            @param:JsonProperty("color")
            @get:JsonProperty("color")
            override val color: Color,
            @param:JsonProperty("rental_id")
            @get:JsonProperty("rental_id")
            val rentalId: Long
    ) : UserRentalAction(title, color)

    /**
     * Refers to a message stream by id rather than to a rental.
     */
    @JsonTypeName("message")
    data class Message(
            @param:JsonProperty("title")
            @get:JsonProperty("title")
            override val title: String,
            @param:JsonProperty("color")
            @get:JsonProperty("color")
            override val color: Color,
            @param:JsonProperty("stream_id")
            @get:JsonProperty("stream_id")
            val streamId: Long
    ) : UserRentalAction(title, color)

    /**
     * The filter is written as a nested "filter" object through FindSimilarCarsFilter's own
     * mapping.
     */
    @JsonTypeName("search")
    data class Search(
            @param:JsonProperty("title")
            @get:JsonProperty("title")
            override val title: String,
            @param:JsonProperty("color")
            @get:JsonProperty("color")
            override val color: Color,
            @param:JsonProperty("filter")
            @get:JsonProperty("filter")
            val filter: FindSimilarCarsFilter
    ) : UserRentalAction(title, color)

    /**
     * Holds the link as an okhttp HttpUrl rather than a String, so the value must already be a
     * parsed http or https URL when this is built.
     */
    @JsonTypeName("website")
    data class Website(
            @param:JsonProperty("title")
            @get:JsonProperty("title")
            override val title: String,
            @param:JsonProperty("color")
            @get:JsonProperty("color")
            override val color: Color,
            @param:JsonProperty("url")
            @get:JsonProperty("url")
            val url: HttpUrl
    ) : UserRentalAction(title, color)
}
