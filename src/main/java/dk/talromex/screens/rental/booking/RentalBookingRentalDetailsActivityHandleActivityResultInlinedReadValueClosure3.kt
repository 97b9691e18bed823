/*
 * Captures SelectPictureFlowScreenResult as a Jackson TypeReference, so Jackson can deserialize
 * JSON into that type.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class RentalBookingRentalDetailsActivityHandleActivityResultInlinedReadValueClosure3 :
    TypeReference<SelectPictureFlowScreenResult>()
