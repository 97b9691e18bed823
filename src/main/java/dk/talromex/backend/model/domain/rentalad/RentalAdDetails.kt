/*
 * Models the rental ad details screen as a kotlinx.serialization data tree: the screen-level
 * fields required by ApiScreenModel, plus nested types for the header, booking bar, messaging
 * state, car, owner, benefits, rules, features and extra equipment. Most nested properties have
 * defaults, so a payload that omits them still decodes into empty or fallback values. The sealed
 * interfaces are decoded polymorphically, and each subtype's @SerialName is the discriminator
 * value the JSON must carry. When paging loads more content, updatedWith builds a new instance
 * through copy.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.HighlightedFeature
import dk.talromex.backend.model.domain.location.Coordinates
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Header, sections and the overridden screen fields have no defaults, so under the default Json
 * configuration they must appear in the payload even when nullable. Every later field falls back
 * to its default when missing, for example messaging Enabled and favorite false.
 */
@Serializable
data class RentalAdDetails(
    override val action: Action?,
    override val bottom: CellRow?,
    @SerialName("disable_animation")
    override val disableAnimation: Boolean?,
    val header: Header,
    override val pagination: Pagination?,
    override val sections: List<Section>,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues?,
    override val top: Section?,
    @SerialName("booking_details")
    val bookingDetails: BookingDetails = BookingDetails(),
    @SerialName("send_message_status")
    val sendMessageStatus: SendMessageStatus = SendMessageStatus.Enabled,
    val car: Car = Car(),
    val owner: Owner = Owner(),
    @SerialName("header_cell")
    val headerCell: CellRow? = null,
    @SerialName("highlighted_equipment_list")
    val highlightedEquipmentList: List<HighlightedEquipment> = emptyList(),
    @SerialName("rental_benefits")
    val rentalBenefits: List<RentalBenefit> = emptyList(),
    val rules: Rules = Rules(),
    val features: Features = Features(),
    @SerialName("extra_equipment_list")
    val extraEquipmentList: ExtraEquipmentList? = null,
    val favorite: Boolean = false
) : ApiScreenModel<RentalAdDetails> {

    // Keeps everything but the paging state and sections, which are replaced by the given ones
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>, serverKeyValues: ApiScreenServerKeyValues?): RentalAdDetails {
        // serverKeyValues is also taken from the argument, so passing null clears any values the
        // previous instance held.
        return copy(pagination = pagination, sections = newSections, serverKeyValues = serverKeyValues)
    }

    /**
     * Share is optional, but when it is present its email, sms and url must all be supplied.
     */
    @Serializable
    data class Header(
        val favorite: Boolean,
        val pictures: List<@Serializable(with = UrlSerializer::class) Url>,
        val share: Share?
    ) {

        @Serializable
        data class Share(
            val email: Email,
            val sms: String,
            @Serializable(with = UrlSerializer::class)
            val url: Url
        ) {

            @Serializable
            data class Email(
                val body: String,
                val subject: String
            )
        }
    }

    /**
     * The booking bar: its state decides between the booking button and the blocked notice.
     */
    @Serializable
    data class BookingDetails(
        val state: State = State.Hidden,
        val price: Price = Price(),
        @SerialName("highlighted_features")
        val highlightedFeatures: List<@Contextual HighlightedFeature> = emptyList()
    ) {

        /**
         * When booking_details lacks a state, it stays Hidden through the default in
         * BookingDetails.
         */
        @Serializable
        sealed interface State {

            /**
             * Only this state and SendMessageStatus.Disabled carry the phone_verified flag.
             */
            @Serializable
            @SerialName("bookable")
            data class Bookable(
                val title: String,
                @SerialName("phone_verified")
                val phoneVerified: Boolean
            ) : State

            @Serializable
            @SerialName("blocked")
            data class Blocked(
                val title: String,
                val explanation: String
            ) : State

            @Serializable
            @SerialName("hidden")
            data object Hidden : State

            @Serializable
            @SerialName("inactive")
            data object Inactive : State
        }

        /**
         * Both strings default to empty, so a missing price decodes as blank text rather than
         * failing.
         */
        @Serializable
        data class Price(
            val title: String = "",
            val subtitle: String = ""
        )
    }

    /**
     * The top-level default for this status is Enabled, which is the only subtype that carries no
     * data.
     */
    @Serializable
    sealed interface SendMessageStatus {

        @Serializable
        @SerialName("blocked")
        data class Blocked(
            val title: String,
            val body: String
        ) : SendMessageStatus

        @Serializable
        @SerialName("disabled")
        data class Disabled(
            @SerialName("phone_verified")
            val phoneVerified: Boolean
        ) : SendMessageStatus

        @Serializable
        @SerialName("enabled")
        data object Enabled : SendMessageStatus
    }

    /**
     * Car.Delivery and Car.Location.Delivery are distinct types with different fields, and each is
     * nullable on its own.
     */
    @Serializable
    data class Car(
        val title: String = "",
        val pictures: List<@Serializable(with = UrlSerializer::class) Url> = emptyList(),
        val location: Location = Location(),
        val delivery: Delivery? = null,
        val rating: Rating? = null
    ) {

        /**
         * When coordinates are missing they default to latitude 0.0 and longitude 0.0, so callers
         * cannot tell a missing location from a real one by its type alone.
         */
        @Serializable
        data class Location(
            val name: String = "",
            val subtitle: String? = null,
            val coordinates: Coordinates = Coordinates(latitude = 0.0, longitude = 0.0),
            val delivery: Delivery? = null
        ) {

            /**
             * This type uses title, subtitle and value, unlike Car.Delivery, which uses helper,
             * lead and instructions.
             */
            @Serializable
            data class Delivery(
                val title: String,
                val subtitle: String,
                val value: String
            )
        }

        @Serializable
        data class Delivery(
            val helper: String,
            val lead: String,
            val instructions: String
        )

        /**
         * Wraps a whole Section, so the rating is decoded with the same serializer as the screen's
         * sections.
         */
        @Serializable
        data class Rating(
            val section: Section
        )
    }

    /**
     * A missing owner decodes with id 0 and an empty name.
     */
    @Serializable
    data class Owner(
        val id: Long = 0,
        val name: String = "",
        @Serializable(with = UrlSerializer::class)
        val avatar: Url? = null,
        val tag: String? = null,
        val details: String? = null,
        val comment: Comment? = null
    ) {

        @Serializable
        data class Comment(
            val title: String,
            val body: String
        )
    }

    @Serializable
    data class HighlightedEquipment(
        @Serializable(with = UrlSerializer::class)
        val icon: Url,
        val title: String
    )

    /**
     * Inside this class, Action resolves to the nested sealed interface below. It is not the
     * imported Action type used by the screen's top-level action field.
     */
    @Serializable
    data class RentalBenefit(
        val title: String,
        val description: String,
        val image: Image? = null,
        val action: Action? = null
    ) {

        @Serializable
        data class Image(
            @Serializable(with = UrlSerializer::class)
            val url: Url,
            val size: Size
        ) {

            @Serializable
            data class Size(
                val width: Int,
                val height: Int
            )
        }

        /**
         * Every subtype exposes title, so callers can render a label without checking which
         * subtype they have.
         */
        @Serializable
        sealed interface Action {
            val title: String

            @Serializable
            @SerialName("cancellation_policy")
            data class CancellationPolicy(override val title: String) : Action

            @Serializable
            @SerialName("text")
            data class Text(
                override val title: String,
                val paragraphs: List<Paragraph>
            ) : Action {

                /**
                 * The title key must be present, but its value may be null, which yields a
                 * paragraph with body text only.
                 */
                @Serializable
                data class Paragraph(
                    val title: String?,
                    val body: String
                )
            }

            @Serializable
            @SerialName("website")
            data class Website(
                override val title: String,
                @Serializable(with = UrlSerializer::class)
                val url: Url
            ) : Action
        }
    }

    /**
     * Rules and Features have the same shape but separate Element types, so their elements cannot
     * be assigned to each other.
     */
    @Serializable
    data class Rules(
        val title: String = "",
        val elements: List<Element> = emptyList()
    ) {

        @Serializable
        data class Element(
            @Serializable(with = UrlSerializer::class)
            val icon: Url,
            val title: String
        )
    }

    /**
     * The defaults mirror Rules: an empty title and an empty list when the key is missing.
     */
    @Serializable
    data class Features(
        val title: String = "",
        val elements: List<Element> = emptyList()
    ) {

        @Serializable
        data class Element(
            @Serializable(with = UrlSerializer::class)
            val icon: Url,
            val title: String
        )
    }

    /**
     * The whole list is nullable on RentalAdDetails, but once present its title, description and
     * elements are all required.
     */
    @Serializable
    data class ExtraEquipmentList(
        val title: String,
        val description: String,
        val elements: List<Element>
    ) {

        /**
         * The subtitle key must be present even though its value may be null. The value field is a
         * free-form string.
         */
        @Serializable
        data class Element(
            @Serializable(with = UrlSerializer::class)
            val icon: Url,
            val title: String,
            val subtitle: String?,
            val value: String
        )
    }
}
