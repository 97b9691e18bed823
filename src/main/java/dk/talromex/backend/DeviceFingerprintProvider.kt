/*
 * Supplies the device fingerprint from a suspending call; the result may be null.
 */
package dk.talromex.backend

interface DeviceFingerprintProvider {
    suspend fun getDeviceFingerprint(): String?
}
