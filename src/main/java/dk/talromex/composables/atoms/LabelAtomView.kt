/*
 * Renders a label atom's text inside a Box. The text sits at the label's own alignment, or
 * CenterStart when it has none. Its style is built from the label's style together with its
 * alignment, color, gradient and decoration. An explicit color argument overrides the style's
 * color, while null becomes Color.Unspecified, leaving the styled color in place. Text beyond
 * maxLines ends in an ellipsis, and by default the line count is unlimited. Two previews show a
 * plain label and two gradient labels.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.AtomPresentation
import dk.talromex.domain.model.TextStylePresentation

@Composable
fun LabelAtomView(
    label: Atom.Label,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    color: Color? = null,
) {
    Box(modifier = modifier) {
        // The same alignment value is used twice: once to place the Text in the Box and once
        // inside the style.
        Text(
            text = label.text,
            modifier = Modifier.align(label.alignment?.let { with(AtomPresentation) { it.toAlignment() } } ?: Alignment.CenterStart),
            color = color ?: Color.Unspecified,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = with(TextStylePresentation) { label.style.toThemedTextStyle(
                label.alignment,
                label.color,
                label.gradient,
                label.decoration
            ) }
        )
    }
}

/**
 * Previews a plain label wrapped in the preview theme.
 */
@Composable
@Preview
private fun LabelAtomViewPreviewBasic() {
    TalroMexThemePreview(
        content = {
            LabelAtomView(
                label = testLabelAtom()
            )
        }
    )
}

@Composable
@Preview
private fun LabelAtomViewPreviewGradient() {
    // Stacks a regular gradient label above a headline gradient label so the two can be compared.
    TalroMexThemePreview(
        content = {
            Column {
                LabelAtomView(
                    label = testLabelGradientAtom()
                )
                // Fixed 16 dp gap between the two preview labels.
                Spacer(modifier = Modifier.size(16.dp))
                LabelAtomView(
                    label = testLabelGradientHeadlineAtom()
                )
            }
        }
    )
}
