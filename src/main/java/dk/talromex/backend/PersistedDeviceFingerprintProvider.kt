/*
 * Supplies a random per-install identifier that is created on demand and kept in
 * DeviceFingerprintDataStore until the cipher layer reports a failure. A collector started in init
 * clears the store each time failureTimeFlow emits. After that, the next getDeviceFingerprint call
 * finds nothing stored, so it generates and saves a new UUID.
 */
package dk.talromex.backend

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import javax.inject.Inject as JavaxInject
import dev.zacsweers.metro.binding
import dk.talromex.data.cipher.CipherManager
import dk.talromex.data.local.DeviceFingerprintDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@Inject
@ContributesBinding(
    scope = AppScope::class,
    binding = binding<DeviceFingerprintProvider>(),
)
class PersistedDeviceFingerprintProvider @JavaxInject constructor(
    private val cipherManager: CipherManager,
    private val deviceFingerprintDataStore: DeviceFingerprintDataStore,
) : DeviceFingerprintProvider {

    /**
     * Runs on the main dispatcher with a SupervisorJob, and nothing here cancels it, so the
     * collector lasts as long as this instance.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        // Every reported encryption failure invalidates the stored fingerprint.
        coroutineScope.launch {
            cipherManager.failureTimeFlow.collect {
                onEncryptionUnrecoverableError()
            }
        }
    }

    private suspend fun onEncryptionUnrecoverableError() =
        deviceFingerprintDataStore.clear()

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun getDeviceFingerprint(): String {
        val storedFingerprint = deviceFingerprintDataStore.deviceFingerprintFlow.firstOrNull()

        // A missing stored value yields a fresh random UUID.
        val finalFingerprint = storedFingerprint ?: Uuid.random().toString()

        // The values differ only when a new UUID was just made, so an existing fingerprint is
        // never rewritten.
        if (finalFingerprint != storedFingerprint) {
            deviceFingerprintDataStore.updateDeviceFingerprint(finalFingerprint)
        }

        return finalFingerprint
    }
}
