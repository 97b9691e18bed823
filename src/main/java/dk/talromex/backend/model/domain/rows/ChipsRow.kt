/*
 * A serializable row of selectable chips, mapped to snake_case and lowercase JSON names. The row
 * sets overflow handling, an optional style and shared horizontal padding. Each chip carries its
 * own action, label, optional icon, spacing and selected state.
 */
package dk.talromex.backend.model.domain.rows

import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the nullable properties has a default, so under default Json settings their keys must
 * still be present, even when null.
 */
@Serializable
data class ChipsRow(
    val elements: List<Element>,
    @SerialName("horizontal_padding")
    val horizontalPadding: Spacing?,
    val overflow: Overflow,
    val style: Style?,
) {
    @Serializable
    enum class Overflow {
        /**
         * Enum values are encoded as these lowercase names, and any other string fails decoding.
         */
        @SerialName("centered") Centered,
        @SerialName("scroll") Scroll,
        @SerialName("wrap") Wrap,
    }

    @Serializable
    enum class Style {
        @SerialName("card") Card,
        @SerialName("outline") Outline,
    }

    @Serializable
    data class Element(
        val action: Action,
        val icon: Atom.Image?,
        val identifier: String,
        val label: Atom.Label,
        val margin: Margin?,
        val padding: Padding?,
        val selected: Selected,
    ) {
        /**
         * Margin and Padding have the same shape but are separate types.
         */
        @Serializable
        data class Margin(
            val horizontal: Spacing,
            val vertical: Spacing,
        )
        @Serializable
        data class Padding(
            val horizontal: Spacing,
            val vertical: Spacing,
        )
    }
}
