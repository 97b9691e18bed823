/*
 * Holds the session country and one status for each feature flag.
 */
package dk.talromex.screens_mvp.internal

import dk.talromex.backend.model.domain.Country

data class InternalFeaturesScreenContents(
    val country: Country,
    val featureFlagStatuses: List<FeatureFlagStatus>,
)
