/*
 * Declares the full generic type MultiDatePickerScreenResult so Jackson can deserialize it despite
 * type erasure.
 */
package dk.talromex.screens.ridesharing.agent

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenResult

class RideAgentCreateActivityHandleActivityResultInlinedReadValueClosure : TypeReference<MultiDatePickerScreenResult>()
