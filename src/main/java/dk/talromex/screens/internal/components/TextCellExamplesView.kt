/*
 * Shows two TextCell samples, one in the default style and one in bodyM with foregroundBlue60,
 * each followed by a Divider. They sit in a vertically scrolling column below a divider that gets
 * the same scroll state. A private preview renders the view inside the preview theme.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
internal fun TextCellExamplesView(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        // One remembered ScrollState is shared by the scroll modifier and DividerOnScrollTop, so
        // the top divider receives this column's scroll position.
        val scrollState = rememberScrollState()

        // Placed above and outside the scrolling column, so it stays fixed while the cells scroll.
        DividerOnScrollTop(scrollState)

        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            TextCell(
                text = "TextCell (default style)"
            )

            Divider()

            // copy keeps the rest of the bodyM style and replaces only its color.
            TextCell(
                text = "TextCell (body + foregroundBlue60)",
                style = TalroMexTheme.typography.bodyM.copy(
                    color = TalroMexTheme.colors.foregroundBlue60
                )
            )

            Divider()
        }
    }
}

/**
 * Wrapped in the preview theme so that TalroMexTheme values are available.
 */
@Preview
@Composable
private fun TextCellExamplesViewPreview() = TalroMexThemePreview {
    TextCellExamplesView()
}
