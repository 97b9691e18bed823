/*
 * Application class that Hilt injects, which sets up logging, preferences, updates, the session
 * and Places in a fixed order at startup and supplies the app-wide Coil image loader. Injected
 * fields can only be used after super.onCreate, so every setup step runs after that call. A
 * lifecycle callback applies the dark-mode flag when an activity resumes and tracks an OPEN event.
 * The appStartingOrResuming flag is shared with onTrimMemory, which re-arms that event once the UI
 * has been hidden.
 */
package dk.talromex.view

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.request.CachePolicy
import com.google.android.libraries.places.api.Places
import dagger.hilt.android.HiltAndroidApp
import dk.talromex.R
import dk.talromex.core.logger.Logger
import dk.talromex.domain.featureflag.FeatureFlagKey
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.legacy.utils.Preferences
import dk.talromex.screens.ScreenActivity
import dk.talromex.utils.AppUpdateManager
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.GooglePlayServicesUtils
import dk.talromex.utils.SessionManager
import androidx.multidex.MultiDex
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(), ImageLoaderFactory {

    /**
     * Custom key under which the Google Play services version code is attached to the logger.
     */
    private val loggerKeyGooglePlayServicesVersionCode = "google_play_services_version_code"

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    @Inject
    lateinit var googlePlayServicesUtils: GooglePlayServicesUtils

    @Inject
    lateinit var environmentConfig: EnvironmentConfig

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Used for logging an open event when the app starts or returns after its UI was hidden
     */
    private var appStartingOrResuming = true

    /**
     * Registered at the end of onCreate; only onActivityResumed does any work, and every other
     * callback is a no-op.
     */
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) {

            // ScreenActivity instances are skipped. For other activities the flag's current value
            // is read on each resume, so a flag change takes effect at the next resume.
            if (activity !is ScreenActivity<*, *, *>) {
                AppCompatDelegate.setDefaultNightMode(
                    when (featureFlagProvider.observeFeatureFlag(FeatureFlagKey.DARK_MODE).value.enabled) {
                        // Enabled follows the system theme; disabled forces light mode.
                        true -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        false -> AppCompatDelegate.MODE_NIGHT_NO
                    }
                )
            }

            // The flag is cleared here and set again only in onTrimMemory, so moving between
            // activities inside the app sends no further OPEN events.
            if (appStartingOrResuming) {
                appStartingOrResuming = false
                firebaseEventTracker.track(FirebaseEvent.OPEN)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit
    }

    /**
     * Uses injected fields, so it must run after super.onCreate; the version code is converted
     * with toInt before being set.
     */
    private fun initErrorLogger() {
        logger.setCustomKey(
            loggerKeyGooglePlayServicesVersionCode,
            googlePlayServicesUtils.googlePlayServicesVersionCode.toInt()
        )
    }

    /**
     * Runs before onCreate, and after super.attachBaseContext so the base context is already
     * attached when MultiDex installs.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Coil uses this loader app-wide; the memory cache is disabled, so decoded images are not kept
     * in memory between requests.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
    }

    override fun onCreate() {
        // Assigned before super.onCreate, so INSTANCE exists even before Hilt injects the fields.
        INSTANCE = this

        super.onCreate()

        // Preferences receives its SharedPreferences before the update and session steps that
        // follow.
        initErrorLogger()
        Preferences.init(sharedPreferences)
        appUpdateManager.updateIfNeeded()
        // runBlocking holds the main thread until initialize returns, so onCreate does not finish
        // before the session is ready.
        runBlocking { sessionManager.initialize() }
        // Places is initialised with an access token read from string resources.
        Places.initializeWithNewPlacesApiEnabled(applicationContext, resources.getString(R.string.google_protected_access_token))
        // Registered last, so the first resumed activity sees a fully set-up app and sends the
        // first OPEN.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // TRIM_MEMORY_UI_HIDDEN and the higher background levels mean the UI is no longer visible,
        // so the next resumed activity counts as a new open.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            appStartingOrResuming = true
        }
    }

    companion object {

        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException, and
         * the private setter keeps writes inside the class.
         */
        lateinit var INSTANCE: MainApplication
            private set
    }
}
