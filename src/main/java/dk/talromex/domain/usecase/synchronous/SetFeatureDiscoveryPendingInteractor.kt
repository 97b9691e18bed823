package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.FeatureDiscoveryStorage
import javax.inject.Inject

class SetFeatureDiscoveryPendingInteractor @Inject constructor(
    private val featureDiscoveryStorage: FeatureDiscoveryStorage
) {
    /**
     * The "already discovered" value is passed as featureDiscoveryPending and may be null.
     */
    fun set(key: String, featureAlreadyDiscovered: Boolean?) {
        featureDiscoveryStorage.setFeatureDiscoveryPending(
            key = key,
            featureDiscoveryPending = featureAlreadyDiscovered
        )
    }
}
