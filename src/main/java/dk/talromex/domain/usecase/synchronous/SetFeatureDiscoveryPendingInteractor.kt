package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.FeatureDiscoveryStorage

class SetFeatureDiscoveryPendingInteractor(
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
