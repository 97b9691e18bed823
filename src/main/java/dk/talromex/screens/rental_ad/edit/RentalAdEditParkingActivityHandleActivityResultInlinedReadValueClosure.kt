/*
 * Subclasses Jackson's TypeReference so JSON can be read as a SelectLocationScreenResult with its
 * type kept at runtime.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult

class RentalAdEditParkingActivityHandleActivityResultInlinedReadValueClosure :
    TypeReference<SelectLocationScreenResult>()
