/*
 * Holds the data for the rental contract step where the car's interior is checked, read and
 * written by kotlinx.serialization with snake_case JSON keys for the multi-word fields.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * carInteriorId is nullable, so a null value there still decodes, and explanation has no
 * SerialName, so its property name is its key.
 */
@Serializable
data class RentalContractCheckCarInterior(
    @SerialName("action_title")
    val actionTitle: String,
    @SerialName("car_interior_id")
    val carInteriorId: Long?,
    val explanation: String,
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    @SerialName("section_title")
    val sectionTitle: String
)
