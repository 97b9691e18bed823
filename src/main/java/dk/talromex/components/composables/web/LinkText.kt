package dk.talromex.components.composables.web

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme

/**
 * A text that acts as a link: drawn in the link colour, and clicking it calls [onClick].
 */
@Composable
fun LinkText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TalroMexTheme.typography.bodySStrong,
) {
    Text(
        text = text,
        modifier = modifier.clickableOption(onClick),
        style = style.copy(color = TalroMexTheme.colors.foregroundBlue60),
    )
}
