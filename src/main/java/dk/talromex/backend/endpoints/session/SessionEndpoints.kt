/*
 * Session-related backend calls are exposed as extension functions on BackendClient, each
 * returning an Arrow Effect that carries either a BackendClientError or the decoded result. Each
 * function builds its address with url or urlV2, adds a query parameter or a body where needed,
 * and hands off to the client's get, post, request or delete helper. The functions share no state.
 * The three two-factor calls reuse the same token_2fa string.
 */
package dk.talromex.backend.endpoints.session

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiVersionStatusResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.api.FacebookLoginError
import dk.talromex.backend.model.api.GoogleSignInLoginError
import dk.talromex.backend.model.api.SessionVerifyPinError
import dk.talromex.backend.model.api.SessionVerifyPinRequest
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData
import dk.talromex.backend.model.domain.users.FacebookData
import dk.talromex.backend.model.domain.users.GoogleSignInData
import dk.talromex.backend.model.domain.users.LoginRequest
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.backend.model.domain.users.TwoFactorAuthentication
import io.ktor.client.request.accept
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod

object SessionEndpoints {

    /**
     * This is the only call built with url instead of urlV2. It lists 403 even though its error
     * payload type stays Unit.
     */
    suspend fun BackendClient.getApiVersionStatus(): Effect<BackendClientError<Unit>, ApiVersionStatusResponse> =
        get(url("status"), listOf(403))

    suspend fun BackendClient.checkFacebook(facebookAccessToken: String): Effect<BackendClientError<Unit>, FacebookData> =
        get(urlV2("users/facebook_check") {
            // The Facebook token goes in the query string under the name token.
            parameters.append("token", facebookAccessToken)
        })

    suspend fun BackendClient.checkGoogleSignIn(token: String): Effect<BackendClientError<Unit>, GoogleSignInData> =
        get(urlV2("users/google_check") {
            parameters.append("id_token", token)
        })

    suspend fun BackendClient.getSessionVerifyPin(token2FA: String): Effect<BackendClientError<Unit>, TwoFactorAuthentication> =
        get(urlV2("sessions/verify_pin") {
            parameters.append("token_2fa", token2FA)
        })

    /**
     * This call shares SessionVerifyPinError and the listed 400 with postSessionVerifyPin, but
     * yields Unit on success.
     */
    suspend fun BackendClient.postSessionResendPin(token2FA: String): Effect<BackendClientError<SessionVerifyPinError>, Unit> =
        post(urlV2("sessions/resend_pin"), listOf(400)) {
            setBody(mapOf("token_2fa" to token2FA))
        }

    /**
     * This uses the same path as getSessionVerifyPin but with POST and a full request object, and
     * its result is typed as LoginResult.Authenticated.
     */
    suspend fun BackendClient.postSessionVerifyPin(
        sessionVerifyPinRequest: SessionVerifyPinRequest
    ): Effect<BackendClientError<SessionVerifyPinError>, LoginResult.Authenticated> =
        post(urlV2("sessions/verify_pin"), listOf(400)) {
            setBody(sessionVerifyPinRequest)
        }

    /**
     * This uses the generic request helper, sets the method and a JSON Accept header explicitly,
     * and passes no status-code list.
     */
    suspend fun BackendClient.updatePushToken(pushTokenData: PushTokenData): Effect<BackendClientError<Unit>, Unit> =
        request(urlV2("push_tokens/current")) {
            method = HttpMethod.Post
            accept(ContentType.Application.Json)
            setBody(pushTokenData)
        }

    /**
     * This returns the general LoginResult, while the Google and Facebook logins are typed to
     * LoginResult.Authenticated.
     */
    suspend fun BackendClient.login(loginRequest: LoginRequest): Effect<BackendClientError<EmailPasswordLoginError>, LoginResult> =
        post(urlV2("sessions/email_password"), listOf(401)) {
            setBody(loginRequest)
        }

    suspend fun BackendClient.googleSignInLogin(token: String): Effect<BackendClientError<GoogleSignInLoginError>, LoginResult.Authenticated> =
        post(urlV2("sessions/google"), listOf(401, 424)) {
            // Google sends its token as id_token, while Facebook below uses access_token. Both
            // list 401 and 424.
            setBody(mapOf("id_token" to token))
        }

    suspend fun BackendClient.facebookLogin(facebookAccessToken: String): Effect<BackendClientError<FacebookLoginError>, LoginResult.Authenticated> =
        post(urlV2("sessions/facebook"), listOf(401, 424)) {
            setBody(mapOf("access_token" to facebookAccessToken))
        }

    /**
     * This removes the current session with no body or parameters.
     */
    suspend fun BackendClient.deleteSession(): Effect<BackendClientError<Unit>, Unit> =
        delete(urlV2("sessions/current"))
}
