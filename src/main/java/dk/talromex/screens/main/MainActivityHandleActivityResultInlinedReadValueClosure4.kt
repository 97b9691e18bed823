/*
 * Jackson type token: subclassing keeps MultiDateSingleTimePickerScreenResult as the generic
 * target type when reading JSON.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult

class MainActivityHandleActivityResultInlinedReadValueClosure4 :
    TypeReference<MultiDateSingleTimePickerScreenResult>() {

}
