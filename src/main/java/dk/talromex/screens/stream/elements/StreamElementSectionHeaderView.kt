/*
 * Shows a short text label as a small rounded gray tag, centered horizontally across the full row
 * width, to separate sections of the stream.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.components.composables.preview.PreviewTalroMexDarkLight

@Composable
internal fun StreamElementSectionHeaderView(
    label: String,
) {
    // Modifier order shapes the tag: the Box takes the full width, then wrapContentWidth shrinks
    // it to the text and centers it. The outer vertical padding stays outside the clip, so it is
    // transparent spacing. Clip then background fills a 4 dp rounded shape, and the last padding
    // adds inner space around the text.
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .padding(vertical = SpacingTokens.spacing5)
            .clip(TalroMexTheme.shapes.custom(4.dp))
            .background(TalroMexTheme.colors.backgroundGray10)
            .padding(
                horizontal = SpacingTokens.spacing2,
                vertical = 2.dp,
            ),
    ) {
        // The centered text alignment keeps each line of a wrapped label centered inside the tag.
        Text(
            text = label,
            style = TalroMexTheme.typography.bodyXs.copy(textAlign = TextAlign.Center),
        )
    }
}

@PreviewTalroMexDarkLight
@Composable
private fun StreamElementSectionHeaderViewPreview() {
    TalroMexThemePreview {
        StreamElementSectionHeaderView(
            label = "UGE 43",
        )
    }
}
