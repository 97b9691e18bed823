package dk.talromex.backend.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An error given directly in the `localized_error` property.
 */
@Serializable
data class DirectError(
    @SerialName("localized_error")
    val localizedError: String?
)
