/*
 * Gives Jackson a type token, captured by subclassing, for deserializing a
 * RentalPeriodPickerScreenResult.
 */
package dk.talromex.screens.rental.search

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult

class RentalSearchResultsActivityHandleActivityResultInlinedReadValueClosure : TypeReference<RentalPeriodPickerScreenResult>()
