/*
 * Describes a bar chart row as immutable kotlinx.serialization data classes. The row holds one
 * shared bar configuration, the bars, the categories, a height and the y-axis marks. Each nested
 * type maps its properties to snake_case keys through SerialName. Since no property has a default
 * value, every non-nullable key must be present when decoding.
 */
package dk.talromex.backend.model.domain.rows

import dk.talromex.backend.data.mappers.BackgroundColorSerializer
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row which renders as a single bar chart.
 */
@Serializable
data class BarChartRow(
    @SerialName("bar_configuration")
    val barConfiguration: BarConfiguration,
    @SerialName("bars")
    val bars: List<Bar>,
    @SerialName("categories")
    val categories: List<Category>,
    @SerialName("height")
    val height: Int,
    @SerialName("y_axis_marks")
    val yAxisMarks: List<YAxisMark>,
) {
    /**
     * Width and spacing apply to all bars of the row alike, since the row holds a single
     * configuration.
     */
    @Serializable
    data class BarConfiguration(
        @SerialName("spacing")
        val spacing: Spacing,
        @SerialName("width")
        val width: Int,
    )

    /**
     * Segments map string keys to integer amounts. Action and selected are nullable, so a bar may
     * carry neither.
     */
    @Serializable
    data class Bar(
        @SerialName("action")
        val action: Action?,
        @SerialName("identifier")
        val identifier: String,
        @SerialName("segments")
        val segments: Map<String, Int>,
        @SerialName("selected")
        val selected: Selected?,
        @SerialName("title")
        val title: String,
        @SerialName("title_style")
        val titleStyle: TextStyle,
    )

    /**
     * Color is encoded and decoded through BackgroundColorSerializer instead of the serializer
     * BackgroundColor would otherwise use.
     */
    @Serializable
    data class Category(
        @SerialName("color")
        @Serializable(with = BackgroundColorSerializer::class)
        val color: BackgroundColor,
        @SerialName("identifier")
        val identifier: String,
        @SerialName("name")
        val name: String,
    )

    /**
     * Each mark pairs an integer axis value with its styled text label.
     */
    @Serializable
    data class YAxisMark(
        @SerialName("label")
        val label: String,
        @SerialName("label_style")
        val labelStyle: TextStyle,
        @SerialName("value")
        val value: Int,
    )
}
