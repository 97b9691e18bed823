/*
 * Chooses the presenter's request: fetching the handover-phone step or posting the completion
 * step.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete

enum class RentalContractCompleteType {
    HANDOVER_PHONE,
    COMPLETE,
}
