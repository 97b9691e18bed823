/*
 * Stacks caller content vertically on a rectangular background fill, with two previews that show
 * the container with and without a fill color.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.theme.TalroMexTheme

/**
 * The background is appended after the caller's modifier, so any padding in that modifier sits
 * outside the painted area, and the default Transparent color paints nothing visible.
 */
@Composable
fun Group(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    content: @Composable (ColumnScope.() -> Unit),
) {
    Box(
        modifier = modifier.background(
            shape = RectangleShape,
            color = color,
        ),
        content = {
            Column(
                content = { content() },
            )
        },
    )
}

@Composable
@Preview
private fun GroupPreviewColored() {
    // The theme follows the system dark-mode setting of the preview.
    TalroMexTheme(isSystemInDarkTheme()) {
        Group(
            color = Color.LightGray,
        ) {
            Text(text = "Group")
        }
    }
}

@Composable
@Preview
private fun GroupPreviewUncolored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // Content is passed as a named argument, equivalent to the trailing lambda above, and
        // color keeps its transparent default.
        Group(
            content = {
                Text(text = "Group")
            },
        )
    }
}
