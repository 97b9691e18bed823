/*
 * Renders a tag atom as a short single-line label on a coloured background that is clipped to a
 * theme shape. TagAtomView maps the atom's BackgroundColor through toThemedColor and passes the
 * atom's label to LabelAtomView, limited to one line. The preview stacks four tags that differ
 * only in their background colour.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.domain.model.BackgroundColorPresentation.toThemedColor

@Composable
fun TagAtomView(tag: Atom.Tag, modifier: Modifier = Modifier) {
    // Theme shape built from 8.dp. It is used only to clip the box, so it alone decides the
    // visible outline.
    val shape = TalroMexTheme.shapes.custom(8.dp)

    // Order matters here. The height is capped at 24.dp first, then clip cuts everything drawn
    // after it to the shape, so the background shows the clipped outline even though it is painted
    // as a RectangleShape. The padding comes last, so the coloured area also covers the horizontal
    // inset around the label.
    Box(
        modifier = modifier
            .heightIn(max = 24.dp)
            .clip(shape = shape)
            .background(color = toThemedColor(tag.backgroundColor), shape = RectangleShape)
            .padding(horizontal = SpacingTokens.spacing2)
    ) {
        // maxLines = 1 stops the label from wrapping. Together with the 24.dp cap, this keeps a
        // long text from making the tag taller.
        LabelAtomView(
            label = tag.label,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun TagAtomViewPreviewHeight() {
    TalroMexThemePreview {
        Column {
            TagAtomView(
                tag = Atom.Tag(
                    label = testLabelAtom().copy(
                        text = "Tag",
                        style = TextStyle.BodyXsStrong,
                        color = ForegroundColor.ForegroundWhite
                    ),
                    backgroundColor = BackgroundColor.BackgroundBrand
                )
            )

            TagAtomView(
                tag = Atom.Tag(
                    label = testLabelAtom().copy(
                        text = "Tag",
                        style = TextStyle.BodyXsStrong,
                        color = ForegroundColor.ForegroundWhite
                    ),
                    backgroundColor = BackgroundColor.BackgroundBlue60
                )
            )

            TagAtomView(
                tag = Atom.Tag(
                    label = testLabelAtom().copy(
                        text = "Tag",
                        style = TextStyle.BodyXsStrong,
                        color = ForegroundColor.ForegroundWhite
                    ),
                    backgroundColor = BackgroundColor.BackgroundYellow60
                )
            )

            TagAtomView(
                tag = Atom.Tag(
                    label = testLabelAtom().copy(
                        text = "Tag",
                        style = TextStyle.BodyXsStrong,
                        color = ForegroundColor.ForegroundWhite
                    ),
                    backgroundColor = BackgroundColor.BackgroundRed60
                )
            )
        }
    }
}
