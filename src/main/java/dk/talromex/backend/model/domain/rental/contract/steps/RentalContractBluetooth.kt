/*
 * Holds one rental contract step decoded from backend JSON, pairing display text and a car
 * registration number with connection credentials, menu actions and the following step. Snake_case
 * keys map to camelCase properties, and the connection credentials decode polymorphically through
 * a sealed hierarchy.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractBluetooth(
    @SerialName("action_title")
    val actionTitle: String,
    @SerialName("car_registration_number")
    val carRegistrationNumber: String,
    @SerialName("connection_details")
    val connectionDetails: ConnectionDetails,
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    @SerialName("title")
    val title: String
) {

    /**
     * The JSON's class discriminator picks the subclass; only "cloudboxx" is declared, so other
     * values have no match here.
     */
    @Serializable
    sealed class ConnectionDetails {
        @Serializable
        @SerialName("cloudboxx")
        data class CloudBoxxConnectionDetails(
            val qnr: String,
            @SerialName("session_key")
            val sessionKey: String,
            @SerialName("token")
            val sessionToken: String,
            @SerialName("valid_until")
            @Serializable(with = BackendDateTimeSerializer::class)
            val validUntil: BackendDateTime
        ) : ConnectionDetails()
    }
}
