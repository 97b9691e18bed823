/*
 * Holds the damage being edited, its picture items and a flag for text editing in progress;
 * changes are made by copying.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage

data class RentalContractDamageScreenContents(
    val rentalContractDamage: RentalContractDamage,
    val rentalContractDamagePictureItems: List<RentalContractDamagePictureItem>,
    val textInputEditionInProgress: Boolean
)
