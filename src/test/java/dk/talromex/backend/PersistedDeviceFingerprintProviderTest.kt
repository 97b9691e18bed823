/*
 * Checks that the device fingerprint is created once, kept in the encrypting data store, and read
 * back as null once its key-store entry is gone. Before each test, a new data store and provider
 * are built over one CipherManager, after AndroidKeyStoreStandIn has been installed.
 */
package dk.talromex.backend

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dk.talromex.data.cipher.CipherManager
import dk.talromex.data.local.DeviceFingerprintDataStore
import dk.talromex.utils.logger.PreviewLogger
import java.security.KeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistedDeviceFingerprintProviderTest {

    private val cipherManager = CipherManager(PreviewLogger)
    private lateinit var dataStore: DeviceFingerprintDataStore
    private lateinit var provider: PersistedDeviceFingerprintProvider

    @Before
    fun setUp() {
        // Installed before any key-store use, including the
        // KeyStore.getInstance("AndroidKeyStore") call in the test.
        AndroidKeyStoreStandIn.install()
        dataStore = DeviceFingerprintDataStore(cipherManager, ApplicationProvider.getApplicationContext(), PreviewLogger)
        provider = PersistedDeviceFingerprintProvider(cipherManager, dataStore)
    }

    @Test
    fun theFingerprintIsKeptEncryptedAndReadsAsNoneOnceItCanNoLongerBeDecrypted() = runBlocking {
        val first = provider.getDeviceFingerprint()
        // The second call returns the stored value rather than creating another one.
        assertEquals(first, provider.getDeviceFingerprint())
        assertEquals(first, dataStore.deviceFingerprintFlow.first())
        // The device lost the key: what is stored can't be decrypted with the new one
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("data_store_key")
        // With "data_store_key" deleted, the stored bytes no longer decrypt, and the flow yields
        // null instead of throwing.
        assertNull(dataStore.deviceFingerprintFlow.first())
    }
}
