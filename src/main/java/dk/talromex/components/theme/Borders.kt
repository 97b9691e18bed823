package dk.talromex.components.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Borders of the interactive states of a component.
 */
@Immutable
data class Borders(
    val enabled: Border,
    val selected: Border,
    val hovered: Border
) {
    /**
     * No visible border, the same as an enabled component.
     */
    val none: Border get() = enabled

    /**
     * The thin line of a component that can be tapped, as when it is selected.
     */
    val interactive: Border get() = selected

    /**
     * The thin line around a group of outlined cells.
     */
    val outlined: Border get() = selected

    /**
     * The thin line between cells.
     */
    val separator: Border get() = selected

    @Immutable
    data class Border(
        val width: Dp,
        val color: Color
    ) {
        fun toBorderStroke(): BorderStroke = BorderStroke(width, color)
    }
}
