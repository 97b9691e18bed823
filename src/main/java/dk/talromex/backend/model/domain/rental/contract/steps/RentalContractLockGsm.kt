/*
 * Holds the serializable data for one contract step: its menu actions, the step that follows it,
 * and a flag for showing a lock confirmation.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the three properties has a default, so decoding fails if any of the keys menu_actions,
 * next_step or show_lock_confirmation is missing.
 */
@Serializable
data class RentalContractLockGsm(
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    @SerialName("show_lock_confirmation")
    val showLockConfirmation: Boolean
)
