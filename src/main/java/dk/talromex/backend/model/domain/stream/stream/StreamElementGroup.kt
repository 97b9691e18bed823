/*
 * Serializable group that pairs a header string with an ordered list of StreamElement items.
 */
package dk.talromex.backend.model.domain.stream.stream

import kotlinx.serialization.Serializable

@Serializable
data class StreamElementGroup(
    val header: String,
    val elements: List<StreamElement>
) {
    companion object
}
