/*
 * Setter for the support phone blocker of signature contents. copy builds new contents with only
 * that field replaced and leaves the passed ones as they were; null clears the blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object RentalContractSignatureScreenContents_OpticsNullableSupportPhoneBlockerClosure2 : (RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?) -> RentalContractSignatureScreenContents {
    override fun invoke(contents: RentalContractSignatureScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker?) = contents.copy(supportPhoneBlocker = blocker)
}
