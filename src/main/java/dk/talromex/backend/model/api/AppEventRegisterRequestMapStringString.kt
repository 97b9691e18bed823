/*
 * Kotlinx-serializable request registering a named app event with free-form string properties.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.Serializable

@Serializable
data class AppEventRegisterRequestMapStringString(
    val event: String,
    val properties: Map<String, String>,
)
