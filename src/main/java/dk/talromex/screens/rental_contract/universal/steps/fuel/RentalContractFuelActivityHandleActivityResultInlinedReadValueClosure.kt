/*
 * Subclasses Jackson's TypeReference so its type argument, SelectPictureFlowScreenResult, is kept
 * at runtime for deserialization.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class RentalContractFuelActivityHandleActivityResultInlinedReadValueClosure : TypeReference<SelectPictureFlowScreenResult>()
