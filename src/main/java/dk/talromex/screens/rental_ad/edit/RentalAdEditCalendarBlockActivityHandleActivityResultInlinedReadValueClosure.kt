/*
 * Type token that tells Jackson to read a value as a DatePickerScreenResult, keeping the generic
 * type at runtime.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.datetimes.DatePickerScreenResult

class RentalAdEditCalendarBlockActivityHandleActivityResultInlinedReadValueClosure :
    TypeReference<DatePickerScreenResult>()
