package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The damage being edited, its picture rows (uploaded, uploading or failed), whether the delete
 * confirmation is shown, and whether a text field is being typed in.
 */
@Serializable
data class RentalContractDamageScreenContents(
    val rentalContractDamage: RentalContractDamage,
    val rentalContractDamagePictureItems: List<RentalContractDamagePictureItem>,
    val showDeleteDamageDialog: Boolean,
    val userInputInProgress: Boolean,
) : ScreenContents
