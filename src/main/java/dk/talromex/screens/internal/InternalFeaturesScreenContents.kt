/*
 * Immutable screen state, implementing ScreenContents, bundling a backend host, a country, a list
 * of feature flags and a nullable IP string.
 */
package dk.talromex.screens.internal

import dk.talromex.backend.configuration.BackendHost
import dk.talromex.backend.model.domain.Country
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The serialization plugin needs BackendHost, Country and FeatureFlag to be serializable too, or
 * this class will not compile.
 */
@Serializable
data class InternalFeaturesScreenContents(
    val backendHost: BackendHost,
    val country: Country,
    val featureFlags: List<FeatureFlag>,
    val showBackendHostManualDialogIp: String?,
) : ScreenContents
