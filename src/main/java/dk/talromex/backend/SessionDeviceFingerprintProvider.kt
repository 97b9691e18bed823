/*
 * Returns the session manager's device fingerprint as-is, which may be null.
 */
package dk.talromex.backend

import dk.talromex.utils.SessionManager
import dagger.Lazy

class SessionDeviceFingerprintProvider(
    private val sessionManagerLazy: Lazy<SessionManager>
) : DeviceFingerprintProvider {
    override suspend fun getDeviceFingerprint(): String? = sessionManagerLazy.get().getDeviceFingerprint()
}
