/*
 * Lists the two variants that a completion screen can be opened with.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

enum class RentalContractCompleteType {
    HANDOVER_PHONE,
    COMPLETE,
}
