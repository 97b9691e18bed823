/*
 * Serializable model pairing an optional mobile number and calling code with a required, non-null
 * list of calling codes.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserVerifyPhone(
    val mobile: String?,
    @SerialName("mobile_calling_code")
    val mobileCallingCode: String?,
    @SerialName("supported_calling_codes")
    val supportedCallingCodes: List<String>
)
