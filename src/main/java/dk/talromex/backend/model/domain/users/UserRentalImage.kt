/*
 * Image of a user rental: a display style and an OkHttp HttpUrl, under the Jackson keys style and
 * url.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class UserRentalImage(
    @JsonProperty("style")
    @get:JsonProperty("style")
    val style: Style,

    @JsonProperty("url")
    @get:JsonProperty("url")
    val url: HttpUrl
) {
    /**
     * Wire values are the lower-case names circle and normal.
     */
    enum class Style {
        @JsonProperty("circle")
        CIRCLE,

        @JsonProperty("normal")
        NORMAL
    }
}
