/*
 * Serializable model holding one nullable reason string, encoded under its own property name.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.Serializable

@Serializable
data class UserUpdateError(
    val reason: String?
)
