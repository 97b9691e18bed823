package dk.talromex.backend.model.domain.stream.overview

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.destinations.Destination
import kotlinx.serialization.Serializable

/**
 * One page of the inbox: the headers of the conversations from the requested offset.
 */
data class StreamsOverview(
    @JsonProperty("headers") val headers: List<StreamHeader>,
    @JsonProperty("any_unread") val anyUnread: Boolean = false,
    @JsonProperty("any_co_host_unread") val anyCoHostUnread: Boolean = false,
    @JsonProperty("automated_messages") val automatedMessages: AutomatedMessages? = null,
) {
    /**
     * The automated messages' entry in the inbox: its title and where it leads. Read with
     * kotlinx.serialization, which knows the destination's form.
     */
    @Serializable
    data class AutomatedMessages(
        @JsonProperty("title") val title: String,
        @JsonProperty("destination") @Serializable(with = DestinationSerializer::class) val destination: Destination,
    )
}
