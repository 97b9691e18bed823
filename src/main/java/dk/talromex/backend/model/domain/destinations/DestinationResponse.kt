/*
 * Wraps one Destination for serialization, handing its encoding and decoding to
 * DestinationSerializer.
 */
package dk.talromex.backend.model.domain.destinations

import dk.talromex.backend.data.mappers.DestinationSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DestinationResponse(
    @Serializable(with = DestinationSerializer::class) val destination: Destination,
)
