/*
 * Keeps two internal settings, the backend host choice and a custom labs API screen value, in a
 * preferences DataStore and exposes each as a Flow. The host is stored as a string token: fixed
 * words for the two named hosts, and anything else is read back as a manual address. The labs
 * value is stored as JSON through the injected Json and decoded on every emission. Writes go
 * through DataStore edit, and the flows then emit the new values.
 */
package dk.talromex.data.local

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.core.logger.Logger
import dk.talromex.screens.internal.flows.LabsApiScreenCustom
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.EnvironmentConfig.BuildConfiguration.DEBUG
import dk.talromex.utils.EnvironmentConfig.BuildConfiguration.RELEASE
import dk.talromex.utils.EnvironmentConfig.BuildConfiguration.STAGING
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance matters here: DataStore allows only one active instance per file name.
 */
@Singleton
class InternalConfigurationDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val environmentConfig: EnvironmentConfig,
    internal val json: Json,
    internal val logger: Logger,
) {
    private val Context.dataStore by preferencesDataStore(
        name = "internal_configuration",
    )
    private val backendHostKey = stringPreferencesKey(name = "backend_host")
    private val labsApiScreenCustomKey = stringPreferencesKey(name = "labs_api_screen_custom")

    val backendHostFlow =
        context.dataStore.data
            .map {
                // This is read on every emission, so the fallback always tracks the current build
                // configuration.
                val buildConfiguration = environmentConfig.buildConfiguration
                when (val key = it[backendHostKey]) {
                    "production" -> BackendHost.Production
                    "staging" -> BackendHost.Staging
                    // Nothing stored: fall back to the host that matches the build
                    null -> when (buildConfiguration) {
                        DEBUG, STAGING -> BackendHost.Staging
                        RELEASE -> BackendHost.Production
                    }

                    else -> BackendHost.Manual(key)
                }
            }
    val labsApiScreenCustomFlow =
        context.dataStore.data
            .map {
                // A missing key gives null, and JSON that cannot be decoded throws inside the
                // flow, which ends collection.
                it[labsApiScreenCustomKey]
                    ?.let { labsApiScreenCustomJsonString ->
                        json.decodeFromString<LabsApiScreenCustom>(labsApiScreenCustomJsonString)
                    }
            }

    suspend fun clear() {
        // Removing every key makes the host flow fall back to the build default and the labs flow
        // emit null.
        context.dataStore.edit { it.clear() }
    }

    suspend fun resetBackendHost() {
        withContext(Dispatchers.IO) {
            context.dataStore.edit {
                // Removing the key, rather than writing a token, restores the build-based default.
                it.remove(backendHostKey)
            }
        }
    }

    suspend fun updateBackendHost(backendHost: BackendHost) {
        withContext(Dispatchers.IO) {
            context.dataStore.edit {
                // These tokens must match the ones parsed in backendHostFlow so that values read
                // back the same.
                it[this@InternalConfigurationDataStore.backendHostKey] = when (backendHost) {
                    is BackendHost.Manual -> backendHost.ip
                    BackendHost.Production -> "production"
                    BackendHost.Staging -> "staging"
                }
            }
        }
    }

    suspend fun updateLabsApiScreenCustom(labsApiScreenCustom: LabsApiScreenCustom) {
        withContext(Dispatchers.IO) {
            // Encoding before edit means a serialization failure throws before anything is
            // written.
            val labsApiScreenCustomJsonString = json.encodeToString(labsApiScreenCustom)
            context.dataStore.edit {
                it[labsApiScreenCustomKey] = labsApiScreenCustomJsonString
            }
        }
    }
}
