/*
 * Names which backend host to use as a serializable sealed hierarchy; each choice is tagged by its
 * serial name, and only Manual carries data, an ip string.
 */
package dk.talromex.backend.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class BackendHost {

    @Serializable
    @SerialName("production")
    public data object Production : BackendHost()

    @Serializable
    @SerialName("staging")
    public data object Staging : BackendHost()

    @Serializable
    @SerialName("manual")
    public data class Manual(public val ip: String) : BackendHost()
}
