/*
 * Carries out logout and backend-host reset for the backend layer by passing each to
 * SessionManager or EnvironmentConfig.
 */
package dk.talromex.backend

import android.util.Log
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import javax.inject.Inject as JavaxInject
import dev.zacsweers.metro.binding
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import kotlinx.coroutines.flow.first

@Inject
@ContributesBinding(
    scope = AppScope::class,
    binding = binding<ConnectionManager>(),
)
class SessionConnectionManager @JavaxInject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val sessionManagerLazy: dagger.Lazy<SessionManager>,
) : ConnectionManager {
    /**
     * SessionManager is resolved through dagger.Lazy only when a logout actually runs.
     */
    override suspend fun logout() {
        sessionManagerLazy.get().logout(true)
    }

    override suspend fun resetBackendHost() {
        val tag = "SessionConnectionManager"
        // Reads the host before resetting it so the log shows the old value; first() suspends
        // until observeBackendHost emits once.
        Log.d(tag, "Resetting backend host (was ${environmentConfig.observeBackendHost().first()}). You may need to restart the app.")

        environmentConfig.resetBackendHost()
    }
}
