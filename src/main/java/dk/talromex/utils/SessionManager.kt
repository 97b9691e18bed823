/*
 * Keeps the signed-in user's session in step with the rest of the app: it reads and writes the
 * stored Session, pushes its user id to logging and analytics, sets the default time zone, and
 * registers the push token with the backend. Sign-in goes through newLogin and updateSession, then
 * updatePushTokenIfNeeded. That call fetches a token from Firebase when the session has none, and
 * the refresh callback feeds that token back into the same path. Sign-out runs logout or
 * cleanupUserAccount into finishLogout, which wipes every per-user store and cache. initialize
 * should run first, because it starts the watcher that forces a logout after an unrecoverable
 * encryption failure.
 */
package dk.talromex.utils

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat
import coil3.SingletonImageLoader
import com.google.firebase.messaging.FirebaseMessaging
import dev.zacsweers.metro.Provider
import dk.talromex.view.MainApplication
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.backend.model.domain.users.Session
import dk.talromex.core.logger.Logger
import dk.talromex.core.text.isNotEmpty
import dk.talromex.data.cipher.CipherManager
import dk.talromex.data.local.RatingStorage
import dk.talromex.data.local.SessionDataStore
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.legacy.utils.Preferences
import dk.talromex.navigation.ApplicationNavigationController
import dk.talromex.presentation.timeZone
import dk.talromex.screens.ScreenStatePersistence
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.utils.cache.CacheManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import java.util.TimeZone
import io.intercom.android.sdk.Intercom
import arrow.core.raise.fold

class SessionManager @Inject constructor(
    private val backendClient: BackendClient,
    private val cacheManager: CacheManager,
    private val cipherManager: CipherManager,
    @ApplicationContext private val context: Context,
    private val environmentConfig: EnvironmentConfig,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val logger: Logger,
    private val navigationController: ApplicationNavigationController,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val preferences: Preferences,
    private val ratingStorage: RatingStorage,
    private val screenStatePersistence: ScreenStatePersistence,
    private val sessionDataStore: SessionDataStore,
    private val unreadNotifier: UnreadNotifier,
    private val userSettingsDataStore: UserSettingsDataStore,
) {
    /**
     * Token last accepted by the backend, kept in memory only. After a process restart or a
     * finishLogout it is null, so the next updatePushTokenIfNeeded sends the token again.
     */
    internal var lastPushTokenSentToBackend: String? = null
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope, so the encryption
     * watcher launched in initialize does not depend on other work. Main.immediate runs a launch
     * at once when the caller is already on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Returns after one session read. The collector it launches keeps running in coroutineScope,
     * separate from the caller.
     */
    suspend fun initialize() {
        coroutineScope.launch {
            // Any non-null failure time triggers logout(true), which skips the backend session
            // delete and the store write and goes straight to local cleanup.
            cipherManager.failureTimeFlow.collect { ft ->
                if (ft != null) onEncryptionUnrecoverableError()
            }
        }
        // Passes true so the stored session is not written back. The call only restores the user
        // id for logger and analytics and the time zone from the saved session.
        updateSession(getSession(), true)
    }

    /**
     * Takes the current value of the flow once. The result is null when no session is stored.
     */
    suspend fun getSession(): Session? = sessionDataStore.sessionFlow.first()

    /**
     * True only when a session exists and its access token passes isNotEmpty. A stored session
     * whose token is empty counts as signed out.
     */
    suspend fun isUserAuthenticated(): Boolean {
        val at = getSession()?.accessToken
        return at != null && at.isNotEmpty()
    }

    internal suspend fun onEncryptionUnrecoverableError() = logout(true)

    /**
     * Cleans up all user session related data
     *
     * @param skipSessionAccess When true, the cleared session is not written to the session data store.
     * */
    internal suspend fun finishLogout(skipSessionAccess: Boolean = false) =
        withContext(Dispatchers.IO) {
            // Resetting this makes the next signed-in user's token count as unsent.
            lastPushTokenSentToBackend = null
            // The store is cleared whatever skipSessionAccess is. The flag only decides whether
            // updateSession also writes a null session.
            sessionDataStore.clear()
            // With a null session the logger and analytics user ids become an empty string. The
            // default time zone is left as it was.
            updateSession(null, skipSessionAccess)
            Intercom.client().logout()
            screenStatePersistence.reset()
            clearDataStores()
            clearSharedPreferences()
            flushHttpCache()
            cacheManager.clearAll()
            clearCoilCaches()
            openInitialLoggedInScreenInteractor.reset()
            ratingStorage.reset()
            // Sets the unread count to 0 and removes every notification the app has posted.
            clearPostNotifications()
        }

    /**
     * Clears local data without calling the backend and without navigating anywhere, unlike
     * logout.
     */
    suspend fun cleanupUserAccount() = finishLogout(true)

    private fun clearCoilCaches() {
        val loader = SingletonImageLoader.get(MainApplication.INSTANCE)
        loader.memoryCache?.clear()
        loader.diskCache?.clear()
    }

    private fun flushHttpCache() {
        // The null callback means no one is told when the removal finishes.
        CookieManager.getInstance().removeAllCookies(null)
    }

    private fun clearSharedPreferences() = preferences.clear()

    private fun clearPostNotifications() {
        unreadNotifier.updateUnreadCount(0)
        NotificationManagerCompat.from(context).cancelAll()
    }

    private suspend fun clearDataStores() {
        userSettingsDataStore.clear()
    }

    suspend fun logout(skipSessionAccess: Boolean = false) {
        if (!skipSessionAccess) {
            // Unless skipped, the backend is first asked to delete the session.
            getSession()?.accessToken
            with(SessionEndpoints) { backendClient.deleteSession() }
                .fold(
                    { },
                    { },
                )
        }
        finishLogout(skipSessionAccess)
        // Runs after finishLogout returns, so the splash screen starts with the data already
        // wiped.
        navigationController.startScreen(SplashScreenArgs(null, null))
    }

    /**
     * The new session starts with no push token. The follow-up call therefore takes the
     * retrieveFirebasePushToken branch and fetches one.
     */
    suspend fun newLogin(authenticatedLoginResult: LoginResult.Authenticated) {
        updateSession(
            Session(
                accessToken = authenticatedLoginResult.accessToken,
                country = Country(authenticatedLoginResult.loginUser.country.code),
                pushToken = null,
                userId = authenticatedLoginResult.loginUser.id,
            ),
        )
        updatePushTokenIfNeeded()
    }

    suspend fun updatePushTokenIfNeeded() {
        withContext(Dispatchers.IO) {
            // Returning early here means tokens are never sent while signed out.
            if (!isUserAuthenticated()) return@withContext
            getSession()?.pushToken?.let { pushToken ->
                if (pushToken == lastPushTokenSentToBackend) return@withContext
                PushTokenData(
                    brand = environmentConfig.brand.brandName.lowercase(),
                    environment = if (environmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.RELEASE) PushTokenData.Environment.PRODUCTION else PushTokenData.Environment.STAGING,
                    type = PushTokenData.Type.GOOGLE,
                    value = pushToken,
                ).let { pushTokenData ->
                    with(SessionEndpoints) { backendClient.updatePushToken(pushTokenData) }.fold(
                        { },
                        { lastPushTokenSentToBackend = pushToken },
                    )
                }
            } ?: retrieveFirebasePushToken()
        }
    }

    suspend fun onFirebasePushTokenRefreshed(token: String) {
        Log.d(TAG, "Refreshed Firebase Instance ID token")
        val session = getSession()
        // The session is rewritten only when the token changed. Either way the backend sync below
        // still runs.
        if (token != session?.pushToken) {
            updateSession(getSession()?.copy(pushToken = token))
        }
        updatePushTokenIfNeeded()
    }

    private suspend fun retrieveFirebasePushToken() {
        // Both guards stop the refresh path from looping: once the token is stored, the next
        // updatePushTokenIfNeeded sends it instead of fetching again.
        if (getSession()?.pushToken != null) return
        if (!isUserAuthenticated()) return
        // Suspends until the Firebase token task reports success or failure.
        suspendCancellableCoroutine<String?> { continuation ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token -> continuation.resume(token) }
                .addOnFailureListener {
                    logger.logException(RuntimeException("Could not retrieve Firebase Messaging token", it))
                    // On failure the error is logged and null is returned, so no session update or
                    // backend call follows.
                    continuation.resume(null)
                }
        }?.let {
            // Stores the token and calls updatePushTokenIfNeeded again, which now finds a token to
            // send.
            onFirebasePushTokenRefreshed(it)
        }
    }

    /**
     * Updates the session and the user id given to the logger and analytics.
     * @param skipSessionAccess When true, the session is not written to the session data store.
     * */
    suspend fun updateSession(session: Session?, skipSessionAccess: Boolean = false) {
        if (!skipSessionAccess) sessionDataStore.updateSession(session)
        // A null session or user id gives an empty string, so logger and analytics drop the
        // previous id.
        val userId = session?.userId?.toString().orEmpty()
        logger.setUserId(userId)
        firebaseAnalyticsManager.updateUserId(userId)
        if (session != null) {
            // Changes the JVM-wide default, so later date formatting uses the session country's
            // zone.
            TimeZone.setDefault(session.country.timeZone)
        }
    }

    /**
     * Provider that builds a SessionManager from one Provider per constructor dependency.
     */
    class MetroFactory private constructor(
        private val backendClient: Provider<BackendClient>,
        private val cacheManager: Provider<CacheManager>,
        private val cipherManager: Provider<CipherManager>,
        private val context: Provider<Context>,
        private val environmentConfig: Provider<EnvironmentConfig>,
        private val firebaseAnalyticsManager: Provider<FirebaseAnalyticsManager>,
        private val logger: Provider<Logger>,
        private val navigationController: Provider<ApplicationNavigationController>,
        private val openInitialLoggedInScreenInteractor: Provider<OpenInitialLoggedInScreenInteractor>,
        private val preferences: Provider<Preferences>,
        private val ratingStorage: Provider<RatingStorage>,
        private val screenStatePersistence: Provider<ScreenStatePersistence>,
        private val sessionDataStore: Provider<SessionDataStore>,
        private val unreadNotifier: Provider<UnreadNotifier>,
        private val userSettingsDataStore: Provider<UserSettingsDataStore>,
    ) : Provider<SessionManager> {
        /**
         * Resolves every provider on each call and returns a fresh SessionManager through
         * newInstance, so instances are not shared.
         */
        override operator fun invoke(): SessionManager = newInstance(
            backendClient.invoke(),
            cacheManager.invoke(),
            cipherManager.invoke(),
            context.invoke(),
            environmentConfig.invoke(),
            firebaseAnalyticsManager.invoke(),
            logger.invoke(),
            navigationController.invoke(),
            openInitialLoggedInScreenInteractor.invoke(),
            preferences.invoke(),
            ratingStorage.invoke(),
            screenStatePersistence.invoke(),
            sessionDataStore.invoke(),
            unreadNotifier.invoke(),
            userSettingsDataStore.invoke(),
        )

        /**
         * Declares the same parameters as the constructor, but its body only throws
         * IllegalStateException.
         */
        fun mirrorFunction(
            backendClient: BackendClient,
            cacheManager: CacheManager,
            cipherManager: CipherManager,
            context: Context,
            environmentConfig: EnvironmentConfig,
            firebaseAnalyticsManager: FirebaseAnalyticsManager,
            logger: Logger,
            navigationController: ApplicationNavigationController,
            openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
            preferences: Preferences,
            ratingStorage: RatingStorage,
            screenStatePersistence: ScreenStatePersistence,
            sessionDataStore: SessionDataStore,
            unreadNotifier: UnreadNotifier,
            userSettingsDataStore: UserSettingsDataStore,
        ): SessionManager = throw IllegalStateException("Never called")

        companion object {
            // Wraps the given providers in a MetroFactory without resolving any of them.
            @JvmStatic
            fun create(
                backendClient: Provider<BackendClient>,
                cacheManager: Provider<CacheManager>,
                cipherManager: Provider<CipherManager>,
                context: Provider<Context>,
                environmentConfig: Provider<EnvironmentConfig>,
                firebaseAnalyticsManager: Provider<FirebaseAnalyticsManager>,
                logger: Provider<Logger>,
                navigationController: Provider<ApplicationNavigationController>,
                openInitialLoggedInScreenInteractor: Provider<OpenInitialLoggedInScreenInteractor>,
                preferences: Provider<Preferences>,
                ratingStorage: Provider<RatingStorage>,
                screenStatePersistence: Provider<ScreenStatePersistence>,
                sessionDataStore: Provider<SessionDataStore>,
                unreadNotifier: Provider<UnreadNotifier>,
                userSettingsDataStore: Provider<UserSettingsDataStore>,
            ): MetroFactory = MetroFactory(
                backendClient,
                cacheManager,
                cipherManager,
                context,
                environmentConfig,
                firebaseAnalyticsManager,
                logger,
                navigationController,
                openInitialLoggedInScreenInteractor,
                preferences,
                ratingStorage,
                screenStatePersistence,
                sessionDataStore,
                unreadNotifier,
                userSettingsDataStore,
            )

            // Passes the arguments straight to the SessionManager constructor, in the same order.
            @JvmStatic
            fun newInstance(
                backendClient: BackendClient,
                cacheManager: CacheManager,
                cipherManager: CipherManager,
                context: Context,
                environmentConfig: EnvironmentConfig,
                firebaseAnalyticsManager: FirebaseAnalyticsManager,
                logger: Logger,
                navigationController: ApplicationNavigationController,
                openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
                preferences: Preferences,
                ratingStorage: RatingStorage,
                screenStatePersistence: ScreenStatePersistence,
                sessionDataStore: SessionDataStore,
                unreadNotifier: UnreadNotifier,
                userSettingsDataStore: UserSettingsDataStore,
            ): SessionManager = SessionManager(
                backendClient,
                cacheManager,
                cipherManager,
                context,
                environmentConfig,
                firebaseAnalyticsManager,
                logger,
                navigationController,
                openInitialLoggedInScreenInteractor,
                preferences,
                ratingStorage,
                screenStatePersistence,
                sessionDataStore,
                unreadNotifier,
                userSettingsDataStore,
            )
        }
    }

    companion object {
        /**
         * Log tag used for the token-refresh debug message.
         */
        private const val TAG: String = "SessionManager"
    }
}
