/*
 * Kotlinx-serializable response with three independent booleans describing an API version's
 * status.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiVersionStatusResponse(
    val deprecated: Boolean,
    val removed: Boolean,
    val supported: Boolean,
)
