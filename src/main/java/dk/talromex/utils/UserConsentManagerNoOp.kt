/*
 * An inert UserConsentManager: requests return at once, there is no CMP info, storage consent is
 * always false, and activity and reset calls do nothing.
 */
package dk.talromex.utils

import android.app.Activity
import dev.zacsweers.metro.Inject

@Inject
public class UserConsentManagerNoOp: UserConsentManager {
    override suspend fun requestConsentIfNeeded(forceRequest: Boolean) {
    }

    override fun getCMPInfo(): String? {
        return null
    }

    override fun hasStorageConsent(): Boolean {
        return false
    }

    override fun setActivity(activity: Activity) {
    }

    override fun reset() {
    }
}
