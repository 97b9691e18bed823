/*
 * Shows a centered, scrollable column of three tag atoms rendered by TagAtomView. Each Atom.Tag
 * pairs a background color with an Atom.Label that uses BodyS and the text "business", with
 * alignment, decoration, gradient and numberOfLines left null. The three samples therefore differ
 * only in their background and foreground colors. The layout follows the other atom example views:
 * an outer column holds DividerOnScrollTop, and an inner column scrolls using the same remembered
 * ScrollState.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.TagAtomView
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * This private preview is rendered only by the IDE. The plain background is applied through the
 * modifier, because TagAtomExamplesView sets no background of its own.
 */
@Preview(showBackground = true)
@Composable
private fun TagAtomExamplesViewPreview() {
    TalroMexThemePreview {
        TagAtomExamplesView(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain),
        )
    }
}

@Composable
internal fun TagAtomExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The remembered ScrollState feeds both the divider and verticalScroll below. Using
        // separate instances would leave the divider reading an offset this column never moves.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)
        // spacing4 separates the tags vertically, and CenterHorizontally centers each tag across
        // the full-width column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Blue pair: BackgroundBlue5 behind ForegroundBlue60 text. The Atom.Label arguments
            // are named, so their order here differs from the label examples without changing the
            // result.
            TagAtomView(
                tag = Atom.Tag(
                    backgroundColor = BackgroundColor.BackgroundBlue5,
                    label = Atom.Label(
                        color = ForegroundColor.ForegroundBlue60,
                        style = TextStyle.BodyS,
                        text = "business",
                        alignment = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                )
            )
            // Gray pair: BackgroundGray10 with ForegroundGray70, which differs from the
            // ForegroundGray60 used throughout the label examples.
            TagAtomView(
                tag = Atom.Tag(
                    backgroundColor = BackgroundColor.BackgroundGray10,
                    label = Atom.Label(
                        color = ForegroundColor.ForegroundGray70,
                        style = TextStyle.BodyS,
                        text = "business",
                        alignment = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                )
            )
            // Green pair: BackgroundGreen5 behind ForegroundGreen60 text, with the same style and
            // text as the two tags above.
            TagAtomView(
                tag = Atom.Tag(
                    backgroundColor = BackgroundColor.BackgroundGreen5,
                    label = Atom.Label(
                        color = ForegroundColor.ForegroundGreen60,
                        style = TextStyle.BodyS,
                        text = "business",
                        alignment = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                )
            )
        }
    }
}
