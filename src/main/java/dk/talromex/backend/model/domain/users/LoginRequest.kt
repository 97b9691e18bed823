/*
 * Serializable login payload holding an email and password, unvalidated here.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
)
