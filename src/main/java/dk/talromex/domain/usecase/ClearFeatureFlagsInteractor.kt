package dk.talromex.domain.usecase

import dk.talromex.data.local.FeatureFlagStorage

class ClearFeatureFlagsInteractor(
    private val featureFlagStorage: FeatureFlagStorage
) {
    fun clear() {
        // Removes every stored feature flag in one call.
        featureFlagStorage.clear()
    }
}
