/*
 * Exposes a single call that wipes everything held in the injected feature flag storage.
 */
package dk.talromex.domain.usecase

import dk.talromex.data.local.FeatureFlagStorage
import javax.inject.Inject

class ClearFeatureFlagsInteractor @Inject constructor(
    private val featureFlagStorage: FeatureFlagStorage
) {
    fun clear() {
        featureFlagStorage.clear()
    }
}
