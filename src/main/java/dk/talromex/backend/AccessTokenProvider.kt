/*
 * Declares a suspending source of access tokens that may return null.
 */
package dk.talromex.backend

interface AccessTokenProvider {
    suspend fun getAccessToken(): String?
}
