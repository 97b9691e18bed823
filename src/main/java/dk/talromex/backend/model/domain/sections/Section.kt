/*
 * Models one serializable screen section: its elements, identifier, a layout and a style that is
 * read and written under the "design" key. Style and Layout are sealed hierarchies, so each
 * variant is told apart by its serial name, such as "card" or "grid". Visibility filtering in the
 * companion drops elements whose server rule does not match the screen's key values, then rebuilds
 * the section through withNewElements.
 */
package dk.talromex.backend.model.domain.sections

import dk.talromex.backend.data.mappers.BackgroundColorSerializer
import dk.talromex.backend.model.api.pagination.PaginatedSection
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.Spacing
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Section(
    override val elements: List<SectionElement>,
    override val identifier: String,
    val layout: Layout = Layout.Column,
    @SerialName("design")
    val style: Style,
) : PaginatedSection<SectionElement, Section> {
    @Serializable
    sealed interface Style {
        @Serializable
        @SerialName("default")
        data object Default : Style

        @Serializable
        @SerialName("card")
        data class Card(
            @SerialName("background_color")
            @Serializable(BackgroundColorSerializer::class)
            val backgroundColor: BackgroundColor,
        ) : Style

        @Serializable
        @SerialName("outline")
        data object Outline : Style
    }

    @Serializable
    sealed interface Layout {
        @SerialName("column")
        @Serializable
        data object Column : Layout

        @SerialName("grid")
        @Serializable
        data class Grid(
            @SerialName("columns")
            val columns: Columns,
            @SerialName("column_spacing")
            val columnSpacing: Spacing,
            val margins: Margins,
            @SerialName("row_spacing")
            val rowSpacing: Spacing,
        ) : Layout {
            @Serializable
            sealed interface Columns {
                @Serializable
                @SerialName("fixed")
                data class Fixed(
                    @SerialName("number_of_columns")
                    val numberOfColumns: Int,
                ) : Columns

                @Serializable
                @SerialName("adaptive")
                data class Adaptive(
                    @SerialName("minimum_size")
                    val minimumSize: Int,
                ) : Columns
            }

            @Serializable
            data class Margins(
                val bottom: Spacing,
                val leading: Spacing,
                val top: Spacing,
                val trailing: Spacing,
            )
        }
    }

    /**
     * copy keeps identifier, layout and style unchanged, so filtering replaces only the element
     * list.
     */
    override fun withNewElements(elements: List<SectionElement>): Section = copy(elements = elements)

    companion object {
        fun Section.filterVisible(
            serverKeyValues: ApiScreenServerKeyValues,
        ): Section {
            // Both extensions live in the companion, so calling them from outside this class needs
            // an explicit import or the companion in scope.
            val newElements = elements.filterVisible(serverKeyValues)
            return withNewElements(newElements)
        }

        // Keeps elements without visibility rule or whose server value matches the given key values
        fun List<SectionElement>.filterVisible(
            serverKeyValues: ApiScreenServerKeyValues,
        ): List<SectionElement> =
            filter {
                // For example, an element whose rule has serverKey "a" and serverValue "x" stays
                // only when the looked-up value for "a" equals "x"; an element with null
                // visibility reaches the true fallback and is always kept.
                it.visibility?.let { visibility ->
                    visibility.serverValue == serverKeyValues[visibility.serverKey]
                } ?: true
            }
    }
}
