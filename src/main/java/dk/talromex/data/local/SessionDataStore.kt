package dk.talromex.data.local

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dev.zacsweers.metro.Inject
import javax.inject.Inject as JavaxInject
import javax.inject.Singleton
import dk.talromex.backend.model.domain.users.Session
import dk.talromex.core.logger.Logger
import dk.talromex.data.cipher.CipherManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Keeps the logged-in user's session, encrypted, in its own store.
 */
@Inject
@Singleton
class SessionDataStore @JavaxInject constructor(
    private val cipherManager: CipherManager,
    @ApplicationContext private val context: Context,
    private val logger: Logger,
) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "session")

    private val sessionKey = stringPreferencesKey("session")

    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }

    // A null session, or one that can't be encrypted, removes the stored one.
    suspend fun updateSession(session: Session?): Unit =
        withContext(Dispatchers.IO) {
            val encryptedSession = session?.let { cipherManager.encryptBase64(Json.encodeToString(Session.serializer(), it), null) }
            context.dataStore.edit { preferences ->
                if (encryptedSession != null) {
                    preferences[sessionKey] = encryptedSession
                } else {
                    preferences.remove(sessionKey)
                }
            }
        }

    // Emits the stored session, or null when none is stored or it cannot be read.
    val sessionFlow: Flow<Session?> =
        context.dataStore.data.map { preferences ->
            try {
                preferences[sessionKey]?.let {
                    Json.decodeFromString(Session.serializer(), cipherManager.decryptBase64(it, null))
                }
            } catch (ex: Exception) {
                logger.logException(RuntimeException("Failure reading session from SessionDataStore", ex))
                null
            }
        }
}
