package dk.talromex.backend.model.domain.stream.overview

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.stream.StreamStatus
import okhttp3.HttpUrl

/**
 * One conversation as the inbox lists it: the peer's avatar and name, the car, the time of the
 * latest message, its status, and the body and details lines; body and details may be empty.
 */
data class StreamHeader(
    @JsonProperty("id") val id: Long,
    @JsonProperty("avatar") val avatar: HttpUrl,
    @JsonProperty("peer_name") val peerName: String,
    @JsonProperty("car") val car: String?,
    @JsonProperty("timestamp") val timestamp: String,
    @JsonProperty("is_unread") val isUnread: Boolean,
    @JsonProperty("status") val status: StreamStatus?,
    @JsonProperty("body") val body: String?,
    @JsonProperty("details") val details: String?,
)
