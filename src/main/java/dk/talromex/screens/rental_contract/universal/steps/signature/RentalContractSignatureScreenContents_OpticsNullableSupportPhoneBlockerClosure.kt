/*
 * Getter for the support phone blocker of signature contents, as a function object; it returns
 * null when no blocker is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object RentalContractSignatureScreenContents_OpticsNullableSupportPhoneBlockerClosure : (RentalContractSignatureScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? {
    override fun invoke(data: RentalContractSignatureScreenContents) = data.supportPhoneBlocker
}
