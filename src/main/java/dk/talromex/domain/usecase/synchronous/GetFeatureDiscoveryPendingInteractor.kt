/*
 * Reads whether a feature discovery is pending for a given key, delegating directly to the
 * injected storage.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.FeatureDiscoveryStorage
import javax.inject.Inject

class GetFeatureDiscoveryPendingInteractor @Inject constructor(
    private val featureDiscoveryStorage: FeatureDiscoveryStorage
) {
    fun get(key: String): Boolean {
        return featureDiscoveryStorage.getFeatureDiscoveryPending(key)
    }
}
