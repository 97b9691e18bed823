/*
 * Maps an outlined cell row's corner radius to a shape from the current TalroMexTheme, read during
 * composition. Only Inner, Default and Outer exist for this radius.
 */
package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.components.theme.TalroMexTheme

object CellRowStylePresentation {

    @Composable
    fun CellRow.Style.Outline.CornerRadius.toShape() = when (this) {
        CellRow.Style.Outline.CornerRadius.Inner -> TalroMexTheme.shapes.inner
        CellRow.Style.Outline.CornerRadius.Default -> TalroMexTheme.shapes.default
        CellRow.Style.Outline.CornerRadius.Outer -> TalroMexTheme.shapes.outer
    }

}
