/*
 * Captures RentalPeriodPickerScreenResult as a Jackson TypeReference, keeping its type for
 * deserialization.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

class RentalBookingRentalDetailsActivityHandleActivityResultInlinedReadValueClosure2 :
    TypeReference<RentalPeriodPickerScreenResult>()
