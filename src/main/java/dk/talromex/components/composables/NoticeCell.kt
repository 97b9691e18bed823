/*
 * Draws a colored notice: a row with a rounded, tinted background, a thin full-height highlight
 * bar at its start, and the content beside it. The HighlightColor enum picks both colors through
 * two private mappers, one for the bar and one for the background, so each entry has a matching
 * pair. The main composable takes an optional image, title, text and paragraphs, and the body
 * overload forwards its body as that text.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme

/**
 * Types that belong to the [NoticeCell] composable.
 */
object NoticeCell {
    /**
     * The colour of a notice: its highlight bar and the tint of its background.
     */
    enum class HighlightColor {
        /**
         * Each entry maps to a bar color and a background color in the two private functions at
         * the end. Both `when` expressions are exhaustive, so a new entry needs a branch in each
         * before the code compiles.
         */
        GRAY,
        BLUE,
        GREEN,
        YELLOW,
        RED,
    }
}

/**
 * A notice drawn on a tinted background with a highlight bar at its start: an optional image,
 * then the title, the text and the paragraphs, each shown only when given.
 */
@Composable
fun NoticeCell(
    highlightColor: NoticeCell.HighlightColor,
    modifier: Modifier = Modifier,
    image: ImageReference? = null,
    title: String? = null,
    text: String? = null,
    paragraphs: List<Paragraph>? = null,
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, so the bar's fillMaxHeight
    // stretches to the content rather than to all the height available. Padding comes before clip
    // and background, so the tinted area is inset from the row's edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = SpacingTokens.spacing2, vertical = SpacingTokens.spacing1)
            .clip(TalroMexTheme.shapes.outer)
            .background(highlightColor.getBackgroundColour()),
    ) {
        // The bar spans the whole height of the notice.
        Box(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .background(highlightColor.getHighlightColour()),
        )
        // The content is padded by spacing3 inside the tint, and the same gap separates the image
        // from the text column.
        Row(
            modifier = Modifier.padding(SpacingTokens.spacing3),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
        ) {
            // Without an image, spacedBy adds no gap, and the text column starts right after the
            // padding.
            image?.let {
                TalroMexImage(reference = it, contentDescription = null, modifier = Modifier.size(24.dp))
            }
            Column(verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1)) {
                title?.let {
                    Text(text = it, style = TalroMexTheme.typography.bodyMStrong)
                }
                text?.let {
                    Text(text = it, style = TalroMexTheme.typography.bodyM)
                }
                // Each paragraph adds its optional bold title, then its content, all in the same
                // column with spacing1 between every line.
                paragraphs?.forEach { paragraph ->
                    paragraph.title?.let {
                        Text(text = it, style = TalroMexTheme.typography.bodyMStrong)
                    }
                    // A body becomes one Text. A bullet list becomes one Text per item, prefixed
                    // with a bullet and a space, so each item is spaced from the next like any
                    // other line.
                    when (val content = paragraph.content) {
                        is Paragraph.Content.Body -> Text(text = content.body, style = TalroMexTheme.typography.bodyM)
                        is Paragraph.Content.BulletList -> content.listItems.forEach { item ->
                            Text(text = "\u2022 $item", style = TalroMexTheme.typography.bodyM)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The same notice with its text given as the body under the title.
 */
@Composable
fun NoticeCell(
    highlightColor: NoticeCell.HighlightColor,
    body: String,
    modifier: Modifier = Modifier,
    title: String? = null,
) = NoticeCell(
    highlightColor = highlightColor,
    modifier = modifier,
    title = title,
    text = body,
)

/**
 * The bar uses the stronger foreground shades: gray 70 and the 60 shade of each other color.
 */
@Composable
private fun NoticeCell.HighlightColor.getHighlightColour(): Color = when (this) {
    NoticeCell.HighlightColor.GRAY -> TalroMexTheme.colors.foregroundGray70
    NoticeCell.HighlightColor.BLUE -> TalroMexTheme.colors.foregroundBlue60
    NoticeCell.HighlightColor.GREEN -> TalroMexTheme.colors.foregroundGreen60
    NoticeCell.HighlightColor.YELLOW -> TalroMexTheme.colors.foregroundYellow60
    NoticeCell.HighlightColor.RED -> TalroMexTheme.colors.foregroundRed60
}

/**
 * The background uses the light tints: gray 10 and the 5 shade of each other color.
 */
@Composable
private fun NoticeCell.HighlightColor.getBackgroundColour(): Color = when (this) {
    NoticeCell.HighlightColor.GRAY -> TalroMexTheme.colors.backgroundGray10
    NoticeCell.HighlightColor.BLUE -> TalroMexTheme.colors.backgroundBlue5
    NoticeCell.HighlightColor.GREEN -> TalroMexTheme.colors.backgroundGreen5
    NoticeCell.HighlightColor.YELLOW -> TalroMexTheme.colors.backgroundYellow5
    NoticeCell.HighlightColor.RED -> TalroMexTheme.colors.backgroundRed5
}
