package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.text.TextStyle as TextStyle2

object SubtitleDefaults {
    val style: TextStyle2 @Composable get() = TalroMexTheme.typography.bodyS
    val color @Composable get() = TalroMexTheme.colors.foregroundGray100
}
