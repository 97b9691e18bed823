/*
 * Describes the JSON shape of a cell row for kotlinx.serialization: optional leading and trailing
 * atoms around a list of body items, inside a required visual style. BodyItem and Style are sealed
 * interfaces, so each subtype is written with a class discriminator whose value is its SerialName.
 * Both background colors go through BackgroundColorSerializer rather than the generated
 * serializer.
 */
package dk.talromex.backend.model.domain.rows

import dk.talromex.backend.data.mappers.BackgroundColorSerializer
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.CornerRadius
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under the default Json configuration every key must appear
 * in the input; nullable ones may carry null.
 */
@Serializable
public data class CellRow(
    val action: Action?,
    @SerialName("background_color")
    @Serializable(with = BackgroundColorSerializer::class)
    val backgroundColor: BackgroundColor?,
    val body: List<BodyItem>,
    val leading: Atom?,
    @SerialName("leading_alignment")
    val leadingAlignment: LeadingAlignment?,
    @SerialName("outer_padding")
    val outerPadding: OuterPadding?,
    val style: Style,
    val trailing: Atom?,
    @SerialName("trailing_alignment")
    val trailingAlignment: TrailingAlignment?,
) {
    /**
     * Both sides are required, so a half-specified padding fails to decode rather than defaulting.
     */
    @Serializable
    public data class OuterPadding(
        val leading: Spacing,
        val trailing: Spacing,
    )

    /**
     * Decoding accepts only the lowercase names; any other string throws a SerializationException.
     */
    @Serializable
    public enum class LeadingAlignment {
        @SerialName("bottom")
        Bottom,

        @SerialName("center")
        Center,

        @SerialName("top")
        Top,
    }

    /**
     * Same three JSON strings as LeadingAlignment, but a separate Kotlin type, so the two values
     * cannot be assigned to each other.
     */
    @Serializable
    public enum class TrailingAlignment {
        @SerialName("bottom")
        Bottom,

        @SerialName("center")
        Center,

        @SerialName("top")
        Top,
    }

    /**
     * Polymorphic subtypes: an element encoded as "atom" becomes BodyAtom and "row" becomes Row,
     * read from the discriminator key ("type" unless the Json instance changes it).
     */
    @Serializable
    public sealed interface BodyItem {
        @SerialName("atom")
        @Serializable
        public data class BodyAtom(
            val element: Atom,
            val identifier: String,
        ) : BodyItem

        @SerialName("row")
        @Serializable
        public data class Row(
            val distribution: Distribution?,
            val elements: List<RowElement>,
            val identifier: String,
            val spacing: Spacing?,
            @SerialName("vertical_alignment")
            val verticalAlignment: VerticalAlignment?,
        ) : BodyItem {
            /**
             * Elements keep their list order from the input.
             */
            @Serializable
            public data class RowElement(
                val atom: Atom,
                val identifier: String,
            )

            /**
             * Snake-case wire names map to Kotlin names, e.g. "fill_equally" decodes to
             * FillEqually.
             */
            @Serializable
            public enum class Distribution {
                @SerialName("center")
                Center,

                @SerialName("fill_equally")
                FillEqually,

                @SerialName("trailing")
                Trailing,

                @SerialName("wrap")
                Wrap,
            }

            /**
             * Only "baseline" is accepted; other alignments must be sent as null.
             */
            @Serializable
            public enum class VerticalAlignment {
                @SerialName("baseline")
                Baseline,
            }
        }
    }

    /**
     * Required on CellRow, so a missing style makes the whole row fail to decode.
     */
    @Serializable
    public sealed interface Style {
        /**
         * Unlike CellRow's, this background color is non-null.
         */
        @SerialName("card")
        @Serializable
        public data class Card(
            @SerialName("background_color")
            @Serializable(with = BackgroundColorSerializer::class)
            val backgroundColor: BackgroundColor,
            @SerialName("corner_radius")
            val cornerRadius: CornerRadius?,
        ) : Style

        @SerialName("outline")
        @Serializable
        public data class Outline(
            @SerialName("bottom_spacing")
            val bottomSpacing: Spacing?,
            @SerialName("corner_radius")
            val cornerRadius: CornerRadius?,
            val selected: Selected?,
            @SerialName("top_spacing")
            val topSpacing: Spacing?,
        ) : Style

        /**
         * Has no fields, so it is encoded as just the discriminator, e.g. {"type":"raw"}.
         */
        @SerialName("raw")
        @Serializable
        public data object Raw : Style

        @SerialName("regular")
        @Serializable
        public data class Regular(
            @SerialName("bottom_spacing")
            val bottomSpacing: Spacing?,
            @SerialName("top_spacing")
            val topSpacing: Spacing?,
        ) : Style
    }
}
