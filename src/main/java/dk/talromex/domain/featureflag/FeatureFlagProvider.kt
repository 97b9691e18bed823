/*
 * Keeps one live state per feature flag, each combining a local boolean override stored in a
 * preferences DataStore with a value read from Firebase Remote Config, and picks the backend host
 * from the build configuration. At construction every key gets a state seeded with its default
 * value, and then one coroutine per key recomputes that state whenever the override preferences
 * change or a new remote config is activated. The setters and reset only write storage, and
 * observers see the results through those collectors.
 */
package dk.talromex.domain.featureflag

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.backend.configuration.BackendHost.Production
import dk.talromex.data.local.InternalConfigurationDataStore
import dk.talromex.domain.featureflag.FeatureFlag.Companion.subtitle
import dk.talromex.domain.featureflag.FeatureFlag.Companion.title
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.EnvironmentConfig.BuildConfiguration.DEBUG
import dk.talromex.utils.EnvironmentConfig.BuildConfiguration.RELEASE
import dk.talromex.utils.EnvironmentConfig.BuildConfiguration.STAGING
import dk.talromex.utils.config.FirebaseRemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environmentConfig: EnvironmentConfig,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val internalConfigurationDataStore: InternalConfigurationDataStore,
) {

    /**
     * SupervisorJob keeps a failing collector for one key from cancelling the others. Nothing here
     * cancels this scope, so the collectors run for as long as the provider exists.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val Context.dataStore by preferencesDataStore(FEATURE_FLAG_PREFERENCES_NAME)

    /**
     * Each preferences key is named after its enum constant, so renaming a constant leaves its
     * stored override unread.
     */
    internal val featureFlagOverriddenValuePreferencesKeyMap: Map<FeatureFlagKey, Preferences.Key<Boolean>> =
        FeatureFlagKey.entries.associateBy({ it }) { featureFlagKey -> booleanPreferencesKey(featureFlagKey.name) }

    /**
     * This map is declared above the init block, so it is filled before the collectors start. Each
     * state starts as the default with no override; for example, DARK_MODE starts off until
     * storage has been read.
     */
    private val featureFlagFlowMap: Map<FeatureFlagKey, MutableStateFlow<FeatureFlag>> =
        FeatureFlagKey.entries.associateWith {
            val defaultValue = getFeatureDefaultValue(it)
            MutableStateFlow(
                value = FeatureFlag(
                    enabled = defaultValue,
                    default = defaultValue,
                    key = it,
                    overridden = false,
                ),
            )
        }

    init {
        FeatureFlagKey.entries.forEach { featureFlagKey ->
            val featureFlagStateFlow = requireNotNull(featureFlagFlowMap[featureFlagKey])
            // combine emits only after both flows have emitted once. The activation timestamp is
            // ignored and only triggers a fresh call to getFeatureDefaultValue. For example, a
            // null override with a remote value of true gives isOn true and isOverridden false,
            // while an override of false gives isOn false and remoteIsOn true.
            coroutineScope.launch(Dispatchers.IO) {
                // Observe changes from both data storage (override) and Firebase remote config (remote value)
                combine(
                    flow = context.dataStore.data.map { it[requireNotNull(featureFlagOverriddenValuePreferencesKeyMap[featureFlagKey])] },
                    flow2 = firebaseRemoteConfigManager.lastConfigActivateTimeMillisFlow.map { getFeatureDefaultValue(featureFlagKey) },
                ) { overriddenValue, remoteValue ->
                    FeatureFlag(
                        enabled = overriddenValue ?: remoteValue,
                        default = remoteValue,
                        key = featureFlagKey,
                        overridden = overriddenValue != null,
                    )
                }.collect { featureFlagStateFlow.value = it }
            }
        }
    }

    /**
     * DARK_MODE is always false. CAMERA_EXTENSIONS reads the currently activated remote value, so
     * its result can change after each activation.
     */
    fun getFeatureDefaultValue(featureFlagKey: FeatureFlagKey): Boolean = when (featureFlagKey) {
        FeatureFlagKey.DARK_MODE -> false
        FeatureFlagKey.CAMERA_EXTENSIONS -> firebaseRemoteConfigManager.getBoolean(
            "feature_flag_camera_extensions",
        )
    }

    fun getFeatureSubtitle(featureFlag: FeatureFlag): String = featureFlag.subtitle

    fun getFeatureTitle(featureFlag: FeatureFlag): String = featureFlag.title

    /**
     * Release builds are fixed to Production, while debug and staging builds follow the stored
     * internal host.
     */
    fun observeBackendHost(): Flow<BackendHost> = when (environmentConfig.buildConfiguration) {
        RELEASE -> flowOf(Production)
        DEBUG, STAGING -> internalConfigurationDataStore.backendHostFlow
    }

    /**
     * Returns the same StateFlow instance on every call for a key. requireNotNull cannot fail here
     * because the map covers every entry.
     */
    fun observeFeatureFlag(featureFlagKey: FeatureFlagKey): StateFlow<FeatureFlag> =
        requireNotNull(featureFlagFlowMap[featureFlagKey])

    /**
     * Clearing removes every override, so each flag falls back to its remote value; the backend
     * host is then reset too.
     */
    suspend fun reset() {
        context.dataStore.edit {
            it.clear()
        }

        resetBackendHost()
    }

    suspend fun resetBackendHost() {
        internalConfigurationDataStore.resetBackendHost()
    }

    /**
     * The collector updates the state on the IO dispatcher, so observeFeatureFlag may still show
     * the old value right after this returns.
     */
    suspend fun set(featureFlagKey: FeatureFlagKey, on: Boolean) {
        context.dataStore.edit {
            it[requireNotNull(featureFlagOverriddenValuePreferencesKeyMap[featureFlagKey])] = on
        }
    }

    suspend fun setBackendHost(backendHost: BackendHost) {
        internalConfigurationDataStore.updateBackendHost(backendHost)
    }

    init {
        // The companion reads the DARK_MODE flag of the provider the app graph made.
        darkModeFeatureFlag = featureFlagFlowMap[FeatureFlagKey.DARK_MODE]
    }

    companion object {
        private const val FEATURE_FLAG_PREFERENCES_NAME = "FeatureFlagPreferences"

        @Volatile
        private var darkModeFeatureFlag: StateFlow<FeatureFlag>? = null

        /**
         * For code with no provider injected: true when the DARK_MODE flag is on and the system is
         * in night mode, as MainApplication follows the system's night mode only while the flag is on.
         */
        val darkModeEnabled: Boolean
            get() = darkModeFeatureFlag?.value?.enabled == true &&
                (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        /**
         * The same setting for the view-based widgets, which pick their colours themselves.
         */
        val legacyDarkModeEnabled: Boolean
            get() = darkModeEnabled
    }
}
