/*
 * Gives Jackson a type token, captured by subclassing, for deserializing a
 * SelectLocationScreenResult.
 */
package dk.talromex.screens.rental.search

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult

class RentalSearchResultsActivityHandleActivityResultInlinedReadValueClosure2 : TypeReference<SelectLocationScreenResult>()
