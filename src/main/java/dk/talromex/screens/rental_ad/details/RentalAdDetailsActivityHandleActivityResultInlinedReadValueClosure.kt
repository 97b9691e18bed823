/*
 * Jackson type token naming PostMessageModalScreenResult as the type to read a value into.
 */
package dk.talromex.screens.rental_ad.details

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.messages.PostMessageModalScreenResult

class RentalAdDetailsActivityHandleActivityResultInlinedReadValueClosure : TypeReference<PostMessageModalScreenResult>()
