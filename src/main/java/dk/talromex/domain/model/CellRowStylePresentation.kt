/*
 * Maps an outlined cell row's corner radius to a shape from the current TalroMexTheme, read during
 * composition, one shape per radius token.
 */
package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.CornerRadius
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.components.theme.TalroMexTheme

object CellRowStylePresentation {

    @Composable
    fun CornerRadius.toShape() = when (this) {
        CornerRadius.Inner -> TalroMexTheme.shapes.inner
        CornerRadius.Default -> TalroMexTheme.shapes.default
        CornerRadius.Outer -> TalroMexTheme.shapes.outer
        CornerRadius.Micro -> TalroMexTheme.shapes.micro
        CornerRadius.Circle -> TalroMexTheme.shapes.circle
    }

}
