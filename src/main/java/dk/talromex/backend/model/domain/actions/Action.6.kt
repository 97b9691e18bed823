/*
 * Models a serializable sealed family of actions: kotlinx.serialization picks the concrete variant
 * from the SerialName tag written into the JSON, and each variant carries its own payload while
 * exposing a nullable tracking value through the shared interface.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {

    @Serializable
    @SerialName("rental_booking_map_delivery")
    data class RentalBookingMapDelivery(
        @SerialName("delivery_coordinates") val deliveryCoordinates: Coordinates,
        val subtitle: String,
        val title: String,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("rental_booking_accept")
    data class RentalBookingAccept(
        val id: Long,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("rental_booking_contract")
    data class RentalBookingContract(
        val id: Long,
        val phase: RentalContractPhase,
        override val tracking: Tracking?,
    ) : Action

    /**
     * Every variant overrides this, so callers can read tracking without checking the concrete
     * type.
     */
    val tracking: Tracking?
}
