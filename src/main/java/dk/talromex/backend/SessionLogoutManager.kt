/*
 * Implements LogoutManager by returning an action that logs out through an injected
 * SessionManager, which dagger's Lazy resolves only when that action runs.
 */
package dk.talromex.backend

import arrow.core.raise.Raise
import dagger.Lazy
import dk.talromex.utils.SessionManager
import javax.inject.Inject

class SessionLogoutManager @Inject constructor(
    private val sessionManagerLazy: Lazy<SessionManager>
) : LogoutManager {
    override fun logout(): suspend (Raise<Unit>) -> Unit = { sessionManagerLazy.get().logout() }
}
