/*
 * Serializable model of a map row: its markers, with an optional action and height, under the JSON
 * keys given by SerialName.
 */
package dk.talromex.backend.model.domain.rows

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.map.Marker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MapRow(
    @SerialName("action")
    val action: Action?,
    @SerialName("height")
    val height: Int?,
    @SerialName("markers")
    val markers: List<Marker>,
)
