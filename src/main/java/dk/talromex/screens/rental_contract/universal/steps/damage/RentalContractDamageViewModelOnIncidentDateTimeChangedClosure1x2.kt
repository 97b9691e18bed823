/*
 * Suspend transform that puts a new incident date-time into the damage's incident field,
 * rebuilding field, damage and contents by copy.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.BackendDateTime

internal class RentalContractDamageViewModelOnIncidentDateTimeChangedClosure1x2(
    private val incidentDateTime: BackendDateTime,
) : suspend (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {
    override suspend fun invoke(contents: RentalContractDamageScreenContents): RentalContractDamageScreenContents {
        // requireNotNull throws IllegalArgumentException if the damage has no incident field,
        // whereas the comparison predicate accepts a missing field.
        val currentField = requireNotNull(contents.rentalContractDamage.incidentDateTimeField)
        val newField = currentField.copy(value = incidentDateTime)
        val newDamage = contents.rentalContractDamage.copy(incidentDateTimeField = newField)
        return contents.copy(rentalContractDamage = newDamage)
    }
}
