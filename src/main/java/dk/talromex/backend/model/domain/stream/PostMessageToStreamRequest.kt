/*
 * Serializable request to post text to a stream, with the id encoded under the key stream_id.
 */
package dk.talromex.backend.model.domain.stream

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostMessageToStreamRequest(
    @SerialName("stream_id") val streamId: Long,
    val text: String,
)
