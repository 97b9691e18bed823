/*
 * Lists the keys that identify each feature flag.
 */
package dk.talromex.domain.featureflag

enum class FeatureFlagKey {
    CAMERA_EXTENSIONS,
    DARK_MODE,
}
