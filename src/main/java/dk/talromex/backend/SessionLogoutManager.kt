package dk.talromex.backend

import arrow.core.raise.Raise as ResultCollector
import dagger.Lazy as LazyInstance
import dk.talromex.utils.SessionManager
import javax.inject.Inject

class SessionLogoutManager @Inject constructor(
    private val sessionManagerLazy: LazyInstance<SessionManager>
) : LogoutManager {
    /**
     * The session manager is resolved only when logout is requested, not when this object is
     * built.
     */
    override fun logout(): suspend (ResultCollector<Unit>) -> Unit = { sessionManagerLazy.get().logout() }
}
