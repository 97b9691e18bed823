/*
 * Captures RentalBookingRentalDetailsExtraDriverScreenResult as a Jackson TypeReference so a
 * generic read can deserialize into it.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

class RentalBookingRentalDetailsActivityHandleActivityResultInlinedReadValueClosure :
    TypeReference<RentalBookingRentalDetailsExtraDriverScreenResult>()
