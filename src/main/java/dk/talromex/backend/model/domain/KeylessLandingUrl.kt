/*
 * A KeylessInfo variant carrying a single landing URL, tagged for Jackson with the type and
 * property name keyless_landing_url.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import okhttp3.HttpUrl

@JsonTypeName("keyless_landing_url")
data class KeylessLandingUrl(
    @JsonProperty("keyless_landing_url") val keylessLandingUrl: HttpUrl,
): KeylessInfo()
