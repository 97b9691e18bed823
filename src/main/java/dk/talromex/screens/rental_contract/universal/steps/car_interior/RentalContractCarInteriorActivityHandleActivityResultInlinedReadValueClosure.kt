/*
 * Subclass of Jackson's TypeReference that keeps the generic type SelectPictureFlowScreenResult
 * available when a value is read.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class RentalContractCarInteriorActivityHandleActivityResultInlinedReadValueClosure : TypeReference<SelectPictureFlowScreenResult>()
