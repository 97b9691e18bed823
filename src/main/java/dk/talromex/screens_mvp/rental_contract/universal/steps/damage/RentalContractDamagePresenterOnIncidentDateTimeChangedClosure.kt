/*
 * Tells whether a picked incident date-time differs from the stored one. Unlike the text checks,
 * it ignores the edit-in-progress flag.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.BackendDateTime

internal class RentalContractDamagePresenterOnIncidentDateTimeChangedClosure(
    private val time: BackendDateTime
) : (RentalContractDamageScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractDamageScreenContents): Boolean {
        val incidentDateTimeField = oldContents.rentalContractDamage.incidentDateTimeField
        // If the damage has no such field, the right side is null, so any given time counts as a
        // change.
        return time != incidentDateTimeField?.value
    }
}
