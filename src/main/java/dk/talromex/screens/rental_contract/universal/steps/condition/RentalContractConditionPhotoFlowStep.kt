package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.assets.Asset
import kotlinx.serialization.Serializable

/**
 * Kotlin serialization applies, so this step can be encoded and decoded together with its title,
 * subtitle, asset and photo name.
 */
@Serializable
data class RentalContractConditionPhotoFlowStep(
    val title: String,
    val subtitle: String,
    val asset: Asset,
    val name: RentalContractConditionPhotoName,
)
