/*
 * Holds one feature flag's default, enabled and overridden states for display.
 */
package dk.talromex.screens_mvp.internal

import dk.talromex.domain.featureflag.FeatureFlag

data class FeatureFlagStatus(
    val default: Boolean,
    val enabled: Boolean,
    val featureFlag: FeatureFlag,
    val overridden: Boolean
)
