package dk.talromex.domain.usecase.synchronous

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.users.Session
import dk.talromex.utils.SessionManager

class GetSessionInteractor @Inject constructor(private val sessionManager: SessionManager) {
    /**
     * Returns the stored session, or logs out and returns a placeholder when none exists.
     */
    fun getSession(): Session =
        runBlocking { sessionManager.getSession() } ?: run {
            // No session available: log out and hand back a placeholder session
            runBlocking {
                // runBlocking waits for this child, so the logout call finishes before the
                // placeholder is returned.
                launch {
                    sessionManager.logout()
                }
            }
            // Callers always receive a non-null Session; the empty token and -1 user id mark it as
            // absent.
            MISSING_SESSION
        }

    companion object {
        private val MISSING_SESSION = Session(
            accessToken = "",
            country = Country.fallbackCountry,
            pushToken = null,
            userId = -1L
        )
    }
}
