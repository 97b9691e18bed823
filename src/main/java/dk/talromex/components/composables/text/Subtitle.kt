/*
 * Two overloads draw subtitle text, one for a plain String and one for AnnotatedString. Both take
 * their style from SubtitleDefaults and let callers override the color and the modifier.
 */
package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text

@Composable
fun Subtitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = SubtitleDefaults.color
) {
    Text(
        text = text,
        color = color,
        style = SubtitleDefaults.style,
        modifier = modifier
    )
}

@Composable
fun Subtitle(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = SubtitleDefaults.color
) {
    // Span styles inside the AnnotatedString still apply on top of this color.
    Text(
        text = text,
        color = color,
        style = SubtitleDefaults.style,
        modifier = modifier
    )
}
