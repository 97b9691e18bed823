/*
 * Declares two suspending actions on the backend connection: logging out and resetting its host.
 */
package dk.talromex.backend

interface ConnectionManager {
    suspend fun logout()

    suspend fun resetBackendHost()
}
