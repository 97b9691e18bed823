/*
 * Models a promotion read from JSON, where Jackson picks the subtype from the "kind" property and
 * only "keyless" maps to a payload carrying a fallback video URL and a locale-specific one.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import okhttp3.HttpUrl

/**
 * A missing or unrecognised "kind" value yields UndefinedPromotion through defaultImpl instead of
 * failing deserialization.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "kind", defaultImpl = Promotion.UndefinedPromotion::class)
sealed class Promotion {
    @JsonTypeName("keyless")
    data class KeylessPromotion(
        @JsonProperty("fallback_video") val fallbackVideo: HttpUrl,
        @JsonProperty("locale") val locale: String,
        @JsonProperty("locale_video") val localeVideo: HttpUrl,
    ) : Promotion()

    @JsonTypeName("undefined_promotion")
    data object UndefinedPromotion : Promotion()
}
