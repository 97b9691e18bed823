/*
 * Subclasses Jackson's TypeReference so JSON can be read as DateIntervalPickerScreenResult with
 * its type kept.
 */
package dk.talromex.screens.users

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenResult

class RentalsAllActivityHandleActivityResultInlinedReadValueClosure : TypeReference<DateIntervalPickerScreenResult>()
