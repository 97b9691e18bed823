/*
 * Renders one paragraph per lazy list item and turns web addresses in its text into clickable
 * spans. The factory function builds the body once from the lists, the colour and the callback,
 * then returns a lambda with the (LazyItemScope, Int) shape of lazy item content. Each call looks
 * up the paragraph by index and lays out its title and content in a column.
 */
package dk.talromex.composables

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import io.ktor.http.Url

/**
 * Draws the paragraph at the item's index: its title, then its body or its bullet list, in the
 * given colour (Unspecified keeps the text style's own). Web addresses in the text are links that
 * are handed to onParagraphAction.
 */
class ParagraphItemsClosure3Body(
    private val items: List<Paragraph>,
    private val color: Color,
    private val paragraphs: List<Paragraph>,
    private val onParagraphAction: (Url) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, otherwise this throws IndexOutOfBoundsException.
        val paragraph = items[index]
        // Bottom padding is decided against the paragraphs list: with three paragraphs, indexes 0
        // and 1 get 16 dp and index 2 gets none. Lines inside the column are 4 dp apart.
        Column(
            modifier = Modifier.padding(bottom = if (index < paragraphs.lastIndex) SpacingTokens.spacing4 else SpacingTokens.spacing0),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
        ) {
            paragraph.title?.let {
                Text(text = it, color = color, style = TalroMexTheme.typography.bodyMStrong)
            }
            // Each bullet is its own Text, and its links are searched in the string that already
            // carries the bullet prefix, so the link offsets include that prefix.
            when (val content = paragraph.content) {
                is Paragraph.Content.Body -> Text(text = content.body.withLinks(), color = color, style = TalroMexTheme.typography.bodyM)
                is Paragraph.Content.BulletList -> content.listItems.forEach { item ->
                    Text(text = "\u2022 $item".withLinks(), color = color, style = TalroMexTheme.typography.bodyM)
                }
            }
        }
    }

    /**
     * Appends the whole text, then marks each WEB_URL match as a clickable annotation from its
     * start to its end offset. With null styles the link is drawn like the surrounding text. The
     * matched text serves as the tag and is also what gets parsed into a Url on tap.
     */
    private fun String.withLinks(): AnnotatedString = buildAnnotatedString {
        val text = this@withLinks
        append(text)
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            addLink(LinkAnnotation.Clickable(url, null) { onParagraphAction(Url(url)) }, matcher.start(), matcher.end())
        }
    }
}

fun ParagraphItemsClosure3(items: List<Paragraph>, color: Color, paragraphs: List<Paragraph>, onParagraphAction: (Url) -> Unit): @Composable (LazyItemScope, Int) -> Unit {
    val body = ParagraphItemsClosure3Body(items, color, paragraphs, onParagraphAction)
    // The scope argument is passed through, but the body never uses it.
    return { p1, p2 -> body(p1, p2) }
}
