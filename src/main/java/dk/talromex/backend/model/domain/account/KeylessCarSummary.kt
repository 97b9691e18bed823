/*
 * Summarises a keyless car by id, model and year for JSON mapping; the thumbnail URL is nullable,
 * so a car may lack one.
 */
package dk.talromex.backend.model.domain.account

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class KeylessCarSummary(
        @JsonProperty("id")
        val id: Long,

        @JsonProperty("model")
        val model: String,

        @JsonProperty("year")
        val year: Int,

        @JsonProperty("thumbnail")
        val thumbnail: HttpUrl?
)
