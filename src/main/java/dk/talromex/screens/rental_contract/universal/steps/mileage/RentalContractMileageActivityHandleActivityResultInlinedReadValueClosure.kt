/*
 * Captures the full generic type SelectPictureFlowScreenResult as a Jackson TypeReference so it
 * can be deserialized into.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class RentalContractMileageActivityHandleActivityResultInlinedReadValueClosure :
	TypeReference<SelectPictureFlowScreenResult>()
