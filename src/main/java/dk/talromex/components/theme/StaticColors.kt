package dk.talromex.components.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours that stay the same in light and dark mode, for things that always look alike, such as a
 * licence plate.
 */
object StaticColors {
    val Gray0: Color = InternalColors.Gray0
    val Gray100: Color = InternalColors.Gray100
}
