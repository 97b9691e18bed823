/*
 * Holds a rental contract's car-charging step: explanation text, menu actions and section title,
 * the latter two read from snake_case JSON keys.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RentalContractCarCharging(
    val explanation: String,
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("section_title")
    val sectionTitle: String,
)
