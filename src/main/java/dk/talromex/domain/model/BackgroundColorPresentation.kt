/*
 * Resolves a backend background colour into a Compose Color. Named shades are read from the
 * current TalroMexTheme palette, and a custom hex value is parsed directly. It has to run inside
 * composition because the palette comes from the theme.
 */
package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.components.theme.TalroMexTheme

object BackgroundColorPresentation {

    @Composable
    fun toThemedColor(color: BackgroundColor): Color {
        // Named shades follow whichever theme is active, but the custom hex case ignores the
        // theme. It is parsed with toColorInt, which accepts forms such as #RRGGBB or #AARRGGBB
        // and throws IllegalArgumentException on a string it cannot parse, so a malformed value
        // fails while composing.
        return when (color) {
            is BackgroundColor.BackgroundBlue5 -> TalroMexTheme.colors.backgroundBlue5
            is BackgroundColor.BackgroundBlue10 -> TalroMexTheme.colors.backgroundBlue10
            is BackgroundColor.BackgroundBlue60 -> TalroMexTheme.colors.backgroundBlue60
            is BackgroundColor.BackgroundBrand -> TalroMexTheme.colors.backgroundBrand
            is BackgroundColor.BackgroundGray0 -> TalroMexTheme.colors.backgroundGray0
            is BackgroundColor.BackgroundGray10 -> TalroMexTheme.colors.backgroundGray10
            is BackgroundColor.BackgroundGray30 -> TalroMexTheme.colors.backgroundGray30
            is BackgroundColor.BackgroundGreen5 -> TalroMexTheme.colors.backgroundGreen5
            is BackgroundColor.BackgroundGreen10 -> TalroMexTheme.colors.backgroundGreen10
            is BackgroundColor.BackgroundGreen60 -> TalroMexTheme.colors.backgroundGreen60
            is BackgroundColor.BackgroundRed5 -> TalroMexTheme.colors.backgroundRed5
            is BackgroundColor.BackgroundRed10 -> TalroMexTheme.colors.backgroundRed10
            is BackgroundColor.BackgroundRed60 -> TalroMexTheme.colors.backgroundRed60
            is BackgroundColor.BackgroundYellow5 -> TalroMexTheme.colors.backgroundYellow5
            is BackgroundColor.BackgroundYellow10 -> TalroMexTheme.colors.backgroundYellow10
            is BackgroundColor.BackgroundYellow60 -> TalroMexTheme.colors.backgroundYellow60
            is BackgroundColor.BackgroundCustomHex -> Color(color.hexColor.toColorInt())
        }
    }
}
