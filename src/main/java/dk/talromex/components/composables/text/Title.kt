package dk.talromex.components.composables.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Style is fixed to the title style; only color and modifier can change.
 */
@Composable
fun Title(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = TitleDefaults.color
) {
    Text(
        text = text,
        color = color,
        style = TitleDefaults.style,
        modifier = modifier
    )
}
