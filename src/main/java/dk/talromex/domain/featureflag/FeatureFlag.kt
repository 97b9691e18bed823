/*
 * Models one feature flag as a serializable record of its key, default and current state, and
 * override status, plus English title and subtitle texts picked by key.
 */
package dk.talromex.domain.featureflag

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlag(
    val default: Boolean,
    val enabled: Boolean,
    val key: FeatureFlagKey,
    val overridden: Boolean,
) {

    companion object {

        /**
         * The when has no else branch, so adding a FeatureFlagKey breaks compilation until texts
         * exist here and in title.
         */
        val FeatureFlag.subtitle: String
            get() = when (key) {
                FeatureFlagKey.CAMERA_EXTENSIONS -> "Enable camera extensions if available (HDR, night mode)"
                FeatureFlagKey.DARK_MODE -> "Enable dark mode for Android > API29"
            }

        val FeatureFlag.title: String
            get() = when (key) {
                FeatureFlagKey.CAMERA_EXTENSIONS -> "Camera extensions"
                FeatureFlagKey.DARK_MODE -> "Dark mode"
            }
    }
}
