/*
 * Jackson type token: subclassing TypeReference keeps DateAndTimePickerScreenResult as the generic
 * target when reading JSON.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

class MainActivityHandleActivityResultInlinedReadValueClosure :
    TypeReference<DateAndTimePickerScreenResult>() {

}
