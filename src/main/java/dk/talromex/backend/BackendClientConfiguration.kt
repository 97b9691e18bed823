package dk.talromex.backend

import io.ktor.http.Url

/**
 * Declares the three base URLs that a backend client configuration must supply.
 */
abstract class BackendClientConfiguration {
    abstract val baseUrl: Url
    abstract val baseUrlDirect: Url
    abstract val baseUrlV2: Url
}
