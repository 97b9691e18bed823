/*
 * Holds the serializable data for one contract step: its menu actions, the step that follows it,
 * and a title and subtitle for display.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four properties lack defaults, so each key is required when decoding; menu_actions and
 * next_step use snake_case keys, while title and subtitle keep their property names.
 */
@Serializable
data class RentalContractKeyReturn(
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    val subtitle: String,
    val title: String
)
