/*
 * Serializable model of a horizontally scrolling row: ordered elements plus optional padding, item
 * spacing and minimum item width, read and written under snake_case keys.
 */
package dk.talromex.backend.model.domain.rows

import dk.talromex.backend.model.domain.Spacing
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HorizontalScroll(
    @SerialName("elements")
    val elements: List<HorizontalScrollElement>,
    @SerialName("horizontal_padding")
    val horizontalPadding: Spacing?,
    @SerialName("minimum_item_width")
    val minimumItemWidth: Int?,
    @SerialName("spacing")
    val spacing: Spacing?,
) {
    /**
     * Each element pairs one CellRow with a string identifier.
     */
    @Serializable
    data class HorizontalScrollElement(
        @SerialName("content")
        val content: CellRow,
        @SerialName("identifier")
        val identifier: String,
    )
}
