/*
 * Declares the same SelectLocationScreenResult type reference as its sibling, as a separate class.
 */
package dk.talromex.screens.ridesharing.agent

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult

class RideAgentCreateActivityHandleActivityResultInlinedReadValueClosure3 : TypeReference<SelectLocationScreenResult>()
