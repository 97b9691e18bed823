/*
 * Holds one device push token with its brand, environment and provider type, serializable with
 * kotlinx.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushTokenData(
    val brand: String,
    val environment: Environment,
    val type: Type,
    val value: String
) {
    @Serializable
    enum class Environment {
        /**
         * Environments are serialized as lowercase strings, e.g. STAGING becomes "staging".
         */
        @SerialName("production")
        PRODUCTION,

        @SerialName("staging")
        STAGING
    }

    @Serializable
    enum class Type {
        @SerialName("google")
        GOOGLE
    }
}
