/*
 * Supplies the subtitle style and color from TalroMexTheme; both getters are @Composable, so they
 * can only be read during composition.
 */
package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.text.TextStyle

object SubtitleDefaults {
    val style: TextStyle @Composable get() = TalroMexTheme.typography.bodyS
    val color @Composable get() = TalroMexTheme.colors.foregroundGray100
}
