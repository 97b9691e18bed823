/*
 * Picks the current TalroMexTheme shape for a backend corner radius, which needs a composable
 * context. The when is exhaustive, so any new radius must be mapped here.
 */
package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.CornerRadius
import dk.talromex.components.theme.TalroMexTheme

object CornerRadiusPresentation {

    @Composable
    fun toShape(radius: CornerRadius) = when (radius) {
        CornerRadius.Circle -> TalroMexTheme.shapes.circle
        CornerRadius.Default -> TalroMexTheme.shapes.default
        CornerRadius.Inner -> TalroMexTheme.shapes.inner
        CornerRadius.Micro -> TalroMexTheme.shapes.micro
        // Outer corners use the theme's outer shape
        CornerRadius.Outer -> TalroMexTheme.shapes.outer
    }
}
