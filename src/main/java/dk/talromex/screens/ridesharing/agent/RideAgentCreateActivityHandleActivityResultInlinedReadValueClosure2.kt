/*
 * Declares the full generic type SelectLocationScreenResult so Jackson can deserialize it despite
 * type erasure.
 */
package dk.talromex.screens.ridesharing.agent

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult

class RideAgentCreateActivityHandleActivityResultInlinedReadValueClosure2 : TypeReference<SelectLocationScreenResult>()
