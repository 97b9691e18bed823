/*
 * Serializable user identity returned on login: numeric id plus country.
 */
package dk.talromex.backend.model.domain.users

import dk.talromex.backend.model.domain.Country
import kotlinx.serialization.Serializable

@Serializable
data class LoginUser(
    val country: Country,
    val id: Long,
)
