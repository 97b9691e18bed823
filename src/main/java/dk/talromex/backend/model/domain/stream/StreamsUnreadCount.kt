package dk.talromex.backend.model.domain.stream

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The number of the user's conversations that hold unread messages, as the inbox badge shows it.
 */
data class StreamsUnreadCount(
    @JsonProperty("unread_count") val unreadCount: Int,
)
