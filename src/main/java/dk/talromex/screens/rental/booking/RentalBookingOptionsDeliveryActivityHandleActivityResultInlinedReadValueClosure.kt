/*
 * Subclasses Jackson's TypeReference so that the SelectLocationScreenResult type argument survives
 * erasure and Jackson can deserialize into that type.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult

class RentalBookingOptionsDeliveryActivityHandleActivityResultInlinedReadValueClosure :
    TypeReference<SelectLocationScreenResult>()
