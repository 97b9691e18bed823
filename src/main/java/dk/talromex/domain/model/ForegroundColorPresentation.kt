package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.components.theme.StaticColors
import dk.talromex.components.theme.TalroMexTheme

/**
 * Resolves a backend foreground colour into a Compose Color from the current TalroMexTheme palette,
 * as BackgroundColorPresentation does for backgrounds. A token the palette has no role for takes
 * the nearest role; the gradient tokens give their solid base colour, the gradient itself being
 * drawn by GradientPresentation.
 */
object ForegroundColorPresentation {

    @Composable
    fun ForegroundColor.toThemedColor(): Color {
        return when (this) {
            is ForegroundColor.ForegroundWhite -> StaticColors.Gray0
            is ForegroundColor.ForegroundGray60 -> TalroMexTheme.colors.foregroundGray70
            is ForegroundColor.ForegroundGray70 -> TalroMexTheme.colors.foregroundGray70
            is ForegroundColor.ForegroundGray100 -> TalroMexTheme.colors.foregroundGray100
            is ForegroundColor.ForegroundBlue60 -> TalroMexTheme.colors.foregroundBlue60
            is ForegroundColor.ForegroundGreen60 -> TalroMexTheme.colors.foregroundGreen60
            is ForegroundColor.ForegroundOrange60 -> TalroMexTheme.colors.foregroundYellow60
            is ForegroundColor.ForegroundRed60 -> TalroMexTheme.colors.foregroundRed60
            is ForegroundColor.ForegroundRed70 -> TalroMexTheme.colors.foregroundRed80
            is ForegroundColor.ForegroundRed100 -> TalroMexTheme.colors.foregroundRed100
            is ForegroundColor.ForegroundGradientBlue -> TalroMexTheme.colors.foregroundBlue60
            is ForegroundColor.ForegroundGradientGreen -> TalroMexTheme.colors.foregroundGreen60
            // Already reordered to #AARRGGBB when decoded, so it parses as an Android colour.
            is ForegroundColor.ForegroundCustomHex -> Color(hexColor.toColorInt())
        }
    }
}
