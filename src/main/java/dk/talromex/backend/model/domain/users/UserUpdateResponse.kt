/*
 * Serializable model with one non-null fraud flag, which decoded input must always supply.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.Serializable

@Serializable
data class UserUpdateResponse(
    val fraud: Boolean
)
