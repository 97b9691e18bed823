/*
 * Wraps SelectPictureFlowScreenResult in a Jackson TypeReference so that readers keep its full
 * generic type at runtime.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class RentalContractIdentityVerificationActivityHandleActivityResultInlinedReadValueClosure : TypeReference<SelectPictureFlowScreenResult>()
