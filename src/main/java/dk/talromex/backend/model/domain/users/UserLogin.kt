/*
 * Carries the forgotten-password link needed at login as a serializable value.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.users

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers
import io.ktor.http.Url

/**
 * The file-level UseSerializers annotation makes UrlSerializer handle the Url field during
 * serialization.
 */
@Serializable
data class UserLogin(
    @SerialName("forgotten_password_url")
    val forgottenPasswordUrl: Url
)
