/*
 * Persists a single device fingerprint string in a Preferences DataStore, encrypted through
 * CipherManager, and exposes it decrypted as a Flow. Writes run on the IO dispatcher and replace
 * or remove the stored ciphertext, while readers collect deviceFingerprintFlow, which decrypts
 * again on every store change and maps failures to null.
 */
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
import dk.talromex.core.logger.Logger
import dk.talromex.data.cipher.CipherManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Inject
@Singleton
class DeviceFingerprintDataStore @JavaxInject constructor(
    private val cipherManager: CipherManager,
    @ApplicationContext private val context: Context,
    private val logger: Logger,
) {
    /**
     * Preferences store backed by the file named "device_fingerprint"; every read, write and clear
     * below goes through it.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "device_fingerprint")

    private val deviceFingerprintKey = stringPreferencesKey("device_fingerprint")

    suspend fun clear() {
        // Removes every key in this store, not only the fingerprint key.
        context.dataStore.edit { it.clear() }
    }

    suspend fun updateDeviceFingerprint(deviceFingerprint: String): Unit =
        withContext(Dispatchers.IO) {
            // Encryption runs before the edit block, so a null result is known before the stored
            // value is touched.
            val encryptedDeviceFingerprint = cipherManager.encryptBase64(deviceFingerprint, null)
            context.dataStore.edit { preferences ->
                if (encryptedDeviceFingerprint != null) {
                    preferences[deviceFingerprintKey] = encryptedDeviceFingerprint
                } else {
                    // When encryption yields null, any older value is dropped, so the flow then
                    // emits null rather than a stale fingerprint.
                    preferences.remove(deviceFingerprintKey)
                }
            }
        }

    // Emits the decrypted fingerprint, or null when none is stored or it cannot be read.
    val deviceFingerprintFlow: Flow<String?> =
        context.dataStore.data.map { preferences ->
            try {
                // A missing key gives null without calling the cipher.
                preferences[deviceFingerprintKey]?.let {
                    cipherManager.decryptBase64(it, null)
                }
            } catch (ex: Exception) {
                // The failure is wrapped and logged, and null is emitted, so collectors keep
                // receiving values instead of the flow ending with an error.
                logger.logException(RuntimeException("Failure reading deviceFingerprint from DeviceFingerprintDataStore", ex))
                null
            }
        }
}
