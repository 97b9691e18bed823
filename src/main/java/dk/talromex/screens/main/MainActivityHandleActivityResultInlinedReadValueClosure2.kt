/*
 * Jackson type token: its generic superclass records SelectLocationScreenResult as the target type
 * for reading JSON.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult

class MainActivityHandleActivityResultInlinedReadValueClosure2 :
    TypeReference<SelectLocationScreenResult>() {

}
