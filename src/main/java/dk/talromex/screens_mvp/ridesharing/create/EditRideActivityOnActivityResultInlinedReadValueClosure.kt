/*
 * Jackson type token for reading a DateAndTimePickerScreenResult value.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

class EditRideActivityOnActivityResultInlinedReadValueClosure : TypeReference<DateAndTimePickerScreenResult>()
