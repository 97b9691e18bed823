package dk.talromex.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.core.logger.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Settings the user picks in the app and that outlive a screen, such as whether the tabs show
 * rental or ridesharing. One instance for the app, since DataStore allows a single store per file.
 */
@Singleton
class UserSettingsDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logger: Logger,
    private val objectMapper: ObjectMapper,
) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_settings")

    private val userTabsModeKey = stringPreferencesKey("user_tabs_mode")

    /**
     * Emits null while no mode is stored, and also when the stored value no longer reads as a
     * mode; that failure is logged instead of ending the flow.
     */
    val userTabsModeFlow: Flow<UserTabsMode?> =
        context.dataStore.data.map { preferences ->
            preferences[userTabsModeKey]?.let {
                try {
                    objectMapper.readValue(it, UserTabsMode::class.java)
                } catch (e: Exception) {
                    logger.logException(RuntimeException("Failure reading userTabsMode from UserSettingsDataStore", e))
                    null
                }
            }
        }

    /**
     * Stores the mode with its JSON name; null removes it, so the flow emits null again.
     */
    suspend fun updateUserTabsMode(userTabsMode: UserTabsMode?) {
        withContext(Dispatchers.IO) {
            val userTabsModeJsonString = userTabsMode?.let { objectMapper.writeValueAsString(it) }
            context.dataStore.edit { preferences ->
                if (userTabsModeJsonString != null) {
                    preferences[userTabsModeKey] = userTabsModeJsonString
                } else {
                    preferences.remove(userTabsModeKey)
                }
            }
        }
    }

    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }
}
