package dk.talromex.backend.model.domain.stream.overview

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One page of the inbox: the headers of the conversations from the requested offset.
 */
data class StreamsOverview(
    @JsonProperty("headers") val headers: List<StreamHeader>,
)
