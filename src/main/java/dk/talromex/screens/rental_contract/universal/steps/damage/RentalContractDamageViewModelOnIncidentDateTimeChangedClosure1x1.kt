/*
 * Suspend predicate that reports whether a given incident date-time differs from the value in the
 * damage's incident date-time field.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.BackendDateTime

internal class RentalContractDamageViewModelOnIncidentDateTimeChangedClosure1x1(
    private val incidentDateTime: BackendDateTime?,
) : suspend (RentalContractDamageScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractDamageScreenContents): Boolean {
        // A missing field gives null on the right, so a null incidentDateTime gives false, while a
        // non-null one gives true.
        return (incidentDateTime != contents.rentalContractDamage.incidentDateTimeField?.value)
    }
}
