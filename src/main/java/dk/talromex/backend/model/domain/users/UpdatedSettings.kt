/*
 * Email and optional password, read and written under the keys email and password.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdatedSettings(
	@JsonProperty("email")
	@get:JsonProperty("email")
	val email: String,
	@JsonProperty("password")
	@get:JsonProperty("password")
	val password: String?
)
