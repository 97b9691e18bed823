/*
 * Jackson type token for SelectLocationScreenResult, captured through the anonymous-style subclass
 * of TypeReference.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult

class MainActivityHandleActivityResultInlinedReadValueClosure5 :
    TypeReference<SelectLocationScreenResult>() {

}
