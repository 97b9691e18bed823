/*
 * Jackson type token for SelectLocationScreenResult; it carries the same target type as the other
 * SelectLocationScreenResult tokens.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult

class MainActivityHandleActivityResultInlinedReadValueClosure3 :
    TypeReference<SelectLocationScreenResult>() {

}
