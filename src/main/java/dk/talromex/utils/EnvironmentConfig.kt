/*
 * Holds the app's fixed brand, build type and user agent. It gets a FeatureFlagProvider lazily to
 * read and change the backend host, and turns the current host into a base URL to use alongside
 * fixed API path prefixes.
 */
package dk.talromex.utils

import dagger.Lazy
import dk.talromex.BuildConfig
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.domain.featureflag.FeatureFlagProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class EnvironmentConfig @Inject constructor(
    private val featureFlagProviderLazy: Lazy<FeatureFlagProvider>
) {
    enum class Brand(val brandName: String) {
        TALROMEX("Fleetly"),
        AMOVENS("Roadly")
    }

    enum class BuildConfiguration(val configurationName: String) {
        DEBUG("debug"),
        STAGING("staging"),
        RELEASE("release")
    }

    /**
     * The match is against a fixed literal, so this is always TALROMEX; a literal that matched no
     * entry would throw NoSuchElementException at construction.
     */
    val brand: Brand = Brand.entries.first { it.brandName == "Fleetly" }
    /**
     * Construction throws NoSuchElementException if BuildConfig.BUILD_TYPE is not debug, staging
     * or release.
     */
    val buildConfiguration: BuildConfiguration = BuildConfiguration.entries.first { it.configurationName == BuildConfig.BUILD_TYPE }
    val userAgent: String = "${brand.brandName}/Android/7.76.7"

    fun observeBackendHost(): Flow<BackendHost> =
        featureFlagProviderLazy.get().observeBackendHost()

    suspend fun getApiBaseEndpoint(): String =
        when (val backendHost: BackendHost = observeBackendHost().first()) {
            BackendHost.Production -> {
                "https://app.example"
            }
            BackendHost.Staging -> {
                "https://staging.app.example"
            }
            is BackendHost.Manual -> {
                "http://${backendHost.ip}"
            }
        }

    val apiCurrentEndpointPathPrefix: String
        get() = "/api/android/v109/"

    val apiV2EndpointPathPrefix: String
        get() = "/api/v2/"

    suspend fun setBackendHost(backendHost: BackendHost) =
        featureFlagProviderLazy.get().setBackendHost(backendHost)

    suspend fun resetBackendHost() =
        featureFlagProviderLazy.get().resetBackendHost()

}
