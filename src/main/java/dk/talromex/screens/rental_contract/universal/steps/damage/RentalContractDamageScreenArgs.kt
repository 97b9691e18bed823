package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractDamageScreenArgs(
    val rentalId: Long,
    val rentalContractPhase: RentalContractPhase,
    val rentalContractDamageKind: RentalContractDamageKind,
    val damageId: Long,
    val mode: Mode,
) : ScreenArgs {
    /**
     * EDIT works on an existing damage identified by damageId; NEW on one just created.
     */
    enum class Mode { EDIT, NEW }
}
