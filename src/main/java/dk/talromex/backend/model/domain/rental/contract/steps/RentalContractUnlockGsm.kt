/*
 * Holds the content of the unlock-GSM rental contract step. Properties map to snake_case keys
 * through kotlinx.serialization, and nextStep links to the step that follows.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only carKeyText is required to be non-null; the fuel level, mileage and car interior texts may
 * be null.
 */
@Serializable
data class RentalContractUnlockGsm(
    @SerialName("menu_actions") val menuActions: RentalContractMenuActions,
    @SerialName("next_step") val nextStep: RentalContractStep,
    @SerialName("fuel_level_text") val fuelLevelText: String?,
    @SerialName("mileage_text") val mileageText: String?,
    @SerialName("car_key_text") val carKeyText: String,
    @SerialName("car_interior_text") val carInteriorText: String?,
)
