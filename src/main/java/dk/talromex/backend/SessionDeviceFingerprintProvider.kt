/*
 * Returns the session manager's device fingerprint as-is, which may be null.
 */
package dk.talromex.backend

import dk.talromex.utils.SessionManager
import dagger.Lazy as a_2

class SessionDeviceFingerprintProvider(
    private val sessionManagerLazy: a_2<SessionManager>
) : DeviceFingerprintProvider {
    override suspend fun getDeviceFingerprint(): String? = sessionManagerLazy.get().getDeviceFingerprint()
}
