/*
 * Subclassing TypeReference keeps the generic type SelectPictureFlowScreenResult available at
 * runtime, so Jackson can deserialize into it.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class RentalContractConditionActivityHandleActivityResultInlinedReadValueClosure :
    TypeReference<SelectPictureFlowScreenResult>()
