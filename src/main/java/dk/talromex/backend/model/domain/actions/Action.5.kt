/*
 * Models backend actions as a sealed set of cases that kotlinx.serialization encodes
 * polymorphically; each case's SerialName is its class discriminator value, and each carries
 * optional tracking.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.location.Coordinates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {
    /**
     * Every case must override this, and null means the action carries no tracking.
     */
    val tracking: Tracking?

    @Serializable
    @SerialName("destination")
    data class Destination(
        @Serializable(with = DestinationSerializer::class)
        val destination: dk.talromex.backend.model.domain.destinations.Destination,
        override val tracking: Tracking?,
    ) : Action

    /**
     * The serialized key is target_identifier, not the property name.
     */
    @Serializable
    @SerialName("focus")
    data class Focus(
        @SerialName("target_identifier")
        val targetIdentifier: String,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("get_directions")
    data class GetDirections(
        val coordinates: Coordinates,
        override val tracking: Tracking?,
    ) : Action

    /**
     * Has no payload besides tracking, so only its discriminator selects it.
     */
    @Serializable
    @SerialName("rental_ad_search_clear_filters")
    data class RentalAdSearchClearFilters(
        override val tracking: Tracking?,
    ) : Action
}
