/*
 * Groups calling-code and mobile-number input rows into one phone entry, serialized under
 * snake_case keys.
 */
package dk.talromex.backend.model.domain.rows

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneRow(
    @SerialName("calling_code")
    val callingCode: InputRow,
    @SerialName("mobile_number")
    val mobileNumber: InputRow,
)
