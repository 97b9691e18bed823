/*
 * Returns the access token of the current SessionManager session, or null when there is no
 * session. SessionManager comes through dagger.Lazy and is first obtained when a token is
 * requested.
 */
package dk.talromex.backend

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import dk.talromex.utils.SessionManager
import javax.inject.Inject as JavaxInject

@Inject
@ContributesBinding(
    scope = AppScope::class,
    binding = binding<AccessTokenProvider>(),
)
class SessionAccessTokenProvider @JavaxInject constructor(
    private val sessionManagerLazy: dagger.Lazy<SessionManager>,
) : AccessTokenProvider {

    override suspend fun getAccessToken(): String? {
        return sessionManagerLazy.get().getSession()?.accessToken
    }
}
