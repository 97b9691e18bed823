/*
 * Arguments that open the damage screen: the rental, contract phase, damage kind and damage id,
 * and whether that damage is being edited or newly created.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.screens.ScreenArgs

data class RentalContractDamageScreenArgs(
    val rentalId: Long,
    val rentalContractPhase: RentalContractPhase,
    val rentalContractDamageKind: RentalContractDamageKind,
    val damageId: Long,
    val mode: Mode
) : ScreenArgs {

    enum class Mode { EDIT, NEW }
}
