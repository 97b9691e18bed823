package dk.talromex.domain.usecase.synchronous

import apicall.ApiCallHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.users.Session
import dk.talromex.utils.SessionManager

class GetSessionInteractor(private val sessionManager: SessionManager) {
    /**
     * Returns the stored session, or logs out and returns a placeholder when none exists.
     */
    fun getSession(): Session =
        sessionManager.getSession() ?: run {
            // No session available: log out and hand back a placeholder session
            runBlocking {
                // runBlocking waits for this child, so the logout call finishes before the
                // placeholder is returned.
                launch {
                    ApiCallHandler.handle(
                        apiCall = sessionManager.logout(),
                        success = {},
                        failure = {}
                    )
                }
            }
            // Callers always receive a non-null Session; the empty id and -1 expiration mark it as
            // absent.
            MISSING_SESSION
        }

    companion object {
        private val MISSING_SESSION = Session(
            id = "",
            country = Country(""),
            currentUserMembership = null,
            loginExpiration = -1L
        )
    }
}
