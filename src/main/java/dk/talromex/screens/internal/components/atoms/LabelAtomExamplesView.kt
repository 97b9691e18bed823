/*
 * Builds a scrollable catalogue of label atom samples for the internal component screens.
 * LabelAtomExamplesView creates one ScrollState, passes it to DividerOnScrollTop and applies it to
 * an inner column that stacks the basic section and then the gradient section. Each sample builds
 * an Atom.Label with alignment, gradient and numberOfLines set to null and hands it to
 * LabelAtomView. That view is wrapped in an ExampleMatrixLabel that takes a caption and a
 * bodyFlavor color. The preview wraps everything in TalroMexThemePreview, so TalroMexTheme.colors
 * can be read for the background.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.ForegroundColor.ForegroundBlue60
import dk.talromex.backend.model.domain.ForegroundColor.ForegroundGray60
import dk.talromex.backend.model.domain.ForegroundColor.ForegroundGreen60
import dk.talromex.backend.model.domain.ForegroundColor.ForegroundOrange60
import dk.talromex.backend.model.domain.ForegroundColor.ForegroundRed70
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * The function is private, so only the IDE preview renders it. The background is set here through
 * the caller's modifier because LabelAtomExamplesView applies no background of its own.
 */
@Preview(showBackground = true)
@Composable
private fun LabelAtomExamplesViewPreview() {
    // TalroMexTheme.colors is read inside the preview theme wrapper, so the background comes from
    // the theme that this wrapper provides.
    TalroMexThemePreview {
        LabelAtomExamplesView(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain),
        )
    }
}

/**
 * The layout has two levels. The outer column takes the caller's modifier and does not scroll,
 * while the inner column scrolls. Because DividerOnScrollTop is a sibling of the scrolling column
 * and not inside it, it stays above the content instead of scrolling away with it.
 */
@Composable
internal fun LabelAtomExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The same ScrollState instance has to feed both DividerOnScrollTop and verticalScroll
        // below. Remembering it here keeps the scroll offset across recompositions. Two separate
        // states would leave the divider reading a position the scrolling column never changes.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        // This starts from a fresh Modifier rather than the caller's one. Any padding or
        // background passed in therefore applies once to the outer column and is not repeated on
        // the scrolling content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
        ) {
            // Call order is the on-screen order: basic samples come first and gradient samples
            // follow, all inside the one scroll.
            LabelAtomExamplesBasicSection()
            LabelAtomExamplesGradientSection()
        }
    }
}

/**
 * One Cell holds every basic sample in a single padded column. Each row is an ExampleMatrixLabel
 * caption around a LabelAtomView. Divider3 is called only between consecutive rows, so nothing
 * follows the last row.
 */
@Composable
fun LabelAtomExamplesBasicSection() {
    Column {
        SectionTitle("Basic labels:")
        // The horizontal spacing4 and vertical spacing2 padding frame the whole list once, not
        // each row. The spacedBy arrangement sets the gap between every child, the Divider3 calls
        // included.
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Column(
                    modifier = Modifier
                        .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                    verticalArrangement = spacedBy(SpacingTokens.spacing0)
                ) {
                    // The text contains a newline, so this sample spans two lines. numberOfLines
                    // is null, so no explicit line count is given to LabelAtomView.
                    ExampleMatrixLabel(label = "Overline+Label:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.TitleL,
                                text = "Overline\nLabel",
                            )
                        )
                    }
                    Divider3()
                    // This row has the same style (TitleL) and color (ForegroundGray60) as the
                    // Large row below. The two rows differ only in their text.
                    ExampleMatrixLabel(label = "Label:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.TitleL,
                                text = "Dentshal",
                            )
                        )
                    }
                    Divider3()
                    // Besides the destructive row, this is the only row whose caption bodyFlavor
                    // is not ForegroundGray60. Here both the caption and the label use
                    // ForegroundBlue60, and TitleXlBrand is shown with a numeric string.
                    ExampleMatrixLabel(label = "Huge:", bodyFlavor = ForegroundBlue60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundBlue60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.TitleXlBrand,
                                text = "750",
                            )
                        )
                    }
                    Divider3()
                    // Large, MediumBold, Medium, Regular, Small, Tiny and TinyBold all keep the
                    // text "Label", the color ForegroundGray60 and no decoration. Only the
                    // TextStyle changes across them: TitleL, BodyLStrong, BodyL, BodyM, BodyS,
                    // BodyXs and BodyXsStrong.
                    ExampleMatrixLabel(label = "Large:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.TitleL,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    ExampleMatrixLabel(label = "MediumBold:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyLStrong,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    // The caption flavor stays ForegroundGray60, while the label uses
                    // ForegroundBlue60 with the Underline decoration. Caption and sample therefore
                    // have different colors in this row.
                    ExampleMatrixLabel(label = "MediumBoldUnderline:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundBlue60,
                                decoration = Atom.Label.Decoration.Underline,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyLStrong,
                                text = "Need Help?!ðŸ¤—",
                            )
                        )
                    }
                    Divider3()
                    // ForegroundRed70 is used both as the caption flavor and as the label color,
                    // so the caption matches the destructive sample.
                    ExampleMatrixLabel(label = "MediumBoldDestructive:", bodyFlavor = ForegroundRed70) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundRed70,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyLStrong,
                                text = "Destructive",
                            )
                        )
                    }
                    Divider3()
                    ExampleMatrixLabel(label = "Medium:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyL,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    ExampleMatrixLabel(label = "Regular:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyM,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    // This row matches the Regular row (BodyM, ForegroundGray60, "Label") except
                    // for the Strikethrough decoration. Side by side, the two rows isolate the
                    // effect of the decoration.
                    ExampleMatrixLabel(label = "RegularStrikeThrough:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = Atom.Label.Decoration.Strikethrough,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyM,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    ExampleMatrixLabel(label = "Small:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyS,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    ExampleMatrixLabel(label = "Tiny:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyXs,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    ExampleMatrixLabel(label = "TinyBold:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyXsStrong,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    // From here on, the TinyBold variants share BodyXsStrong and a gray caption.
                    // Blue, Green and Orange change only the label color. TinyBoldUpper keeps gray
                    // and changes the text instead.
                    ExampleMatrixLabel(label = "TinyBoldBlue:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundBlue60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyXsStrong,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    // The text is upper-cased in Kotlin before it reaches the atom, so "Label"
                    // becomes "LABEL". The argument-free uppercase() uses the invariant locale, so
                    // the result does not depend on the device language.
                    ExampleMatrixLabel(label = "TinyBoldUpper:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGray60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyXsStrong,
                                text = "Label".uppercase(),
                            )
                        )
                    }
                    Divider3()
                    ExampleMatrixLabel(label = "TinyBoldGreen:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundGreen60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyXsStrong,
                                text = "Label",
                            )
                        )
                    }
                    Divider3()
                    ExampleMatrixLabel(label = "TinyBoldOrange:", bodyFlavor = ForegroundGray60) {
                        LabelAtomView(
                            label = Atom.Label(
                                alignment = null,
                                color = ForegroundOrange60,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                                style = TextStyle.BodyXsStrong,
                                text = "Label",
                            )
                        )
                    }
                }
            }
        )
    }
}

/**
 * Each gradient sample sits in its own Cell, so the two appear as separate cells with no Divider3
 * between them. The gradient comes only from the ForegroundGradient values passed as color; the
 * gradient field itself stays null.
 */
@Composable
fun LabelAtomExamplesGradientSection() {
    Column {
        SectionTitle("Labels with gradient:")
        Cell(
            style = Cell.Style.Regular(),
            content = {
                ExampleMatrixLabel(
                    label = "Overline+Label (white text):",
                    bodyFlavor = ForegroundGray60
                ) {
                    // ForegroundGradientGreen goes through the same color parameter as the plain
                    // colors. The text again contains a newline, so this sample renders on two
                    // lines.
                    LabelAtomView(
                        label = Atom.Label(
                            alignment = null,
                            color = ForegroundColor.ForegroundGradientGreen,
                            decoration = null,
                            gradient = null,
                            numberOfLines = null,
                            style = TextStyle.TitleL,
                            text = "Overline\nLabel (white text)",
                        )
                    )
                }
            }
        )
        Cell(
            style = Cell.Style.Regular(),
            content = {
                ExampleMatrixLabel(label = "Label (white):", bodyFlavor = ForegroundGray60) {
                    // Same structure as the green sample above, but with ForegroundGradientBlue
                    // and a single-line text.
                    LabelAtomView(
                        label = Atom.Label(
                            alignment = null,
                            color = ForegroundColor.ForegroundGradientBlue,
                            decoration = null,
                            gradient = null,
                            numberOfLines = null,
                            style = TextStyle.TitleL,
                            text = "Label (white)",
                        )
                    )
                }
            }
        )
    }
}
