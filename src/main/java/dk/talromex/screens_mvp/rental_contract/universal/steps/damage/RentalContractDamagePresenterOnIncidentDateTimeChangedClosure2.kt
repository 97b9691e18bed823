/*
 * Returns contents whose incident date-time field holds the new value and leaves the
 * edit-in-progress flag as it was.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.BackendDateTime

internal class RentalContractDamagePresenterOnIncidentDateTimeChangedClosure2(
    private val incidentDateTime: BackendDateTime
) : (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {
    override fun invoke(oldContents: RentalContractDamageScreenContents): RentalContractDamageScreenContents {
        // requireNotNull throws IllegalArgumentException when the damage has no incident date-time
        // field, so this must only run when that field exists.
        val field = requireNotNull(oldContents.rentalContractDamage.incidentDateTimeField).copy(value = incidentDateTime)
        return oldContents.copy(
            rentalContractDamage = oldContents.rentalContractDamage.copy(
                incidentDateTimeField = field
            )
        )
    }
}
