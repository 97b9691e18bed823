/*
 * Support contact details, where both fields are required and serialize under snake_case keys
 * support_phone and support_email.
 */
package dk.talromex.backend.model.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Support(
    @SerialName("support_phone") val supportPhone: String,
    @SerialName("support_email") val supportEmail: String
)
