/*
 * Renders a spacer atom from the backend model as an empty Compose Spacer whose width and height
 * come from the atom's optional dimensions, each converted by toDp from SpacingPresentation. A
 * missing dimension falls back to 1.dp rather than zero, so the spacer never collapses completely
 * on either axis. Two previews place the spacer between two labels in a Row. One varies only the
 * width and the other only the height, covering Spacing tokens, raw Dp values and the case where
 * both dimensions are null.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.SpacingPresentation
import dk.talromex.domain.model.SpacingPresentation.toDp

/**
 * Draws nothing and only reserves space. The caller's modifier comes first in the chain, so any
 * size constraints it sets bound the width and height appended after it, and those appended sizes
 * cannot exceed them.
 */
@Composable
fun SpacerAtomView(spacer: Atom.Spacer, modifier: Modifier = Modifier) {
    // Each axis is resolved on its own: a Dimension, whether a Spacing token or a Dp value, goes
    // through toDp, while null becomes 1.dp. For example, Atom.Spacer(width = null, height = null)
    // gives a 1.dp by 1.dp spacer.
    Spacer(
        modifier = modifier
            .width(width = spacer.width?.toDp() ?: 1.dp)
            .height(height = spacer.height?.toDp() ?: 1.dp)
    )
}

/**
 * Preview of horizontal spacing. Each Row shows a grey label, then a spacer with only a width set,
 * then a label naming the case, so the gap between the two texts shows the resolved width.
 */
@Preview
@Composable
private fun SpacerAtomViewPreviewWidth() {
    TalroMexThemePreview {
        Column {
            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                // Spacing.P0 token for the width. The height is null and falls back to 1.dp, which
                // stays below the labels' height, so it does not change the Row's height.
                SpacerAtomView(spacer = Atom.Spacer(width = Atom.Spacer.Dimension.Spacing(Spacing.P0), height = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "0",
                        style = TextStyle.BodyM
                    )
                )
            }

            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                // Raw Dp dimension, the other Dimension variant, converted through the same toDp
                // as the Spacing tokens.
                SpacerAtomView(spacer = Atom.Spacer(width = Atom.Spacer.Dimension.Dp(2), height = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "0.5",
                        style = TextStyle.BodyM
                    )
                )
            }

            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                SpacerAtomView(spacer = Atom.Spacer(width = Atom.Spacer.Dimension.Spacing(Spacing.P2), height = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "2",
                        style = TextStyle.BodyM
                    )
                )
            }

            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                // The same Dp variant with a larger value, so its gap can be compared directly
                // with the row above.
                SpacerAtomView(spacer = Atom.Spacer(width = Atom.Spacer.Dimension.Dp(16), height = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "16",
                        style = TextStyle.BodyM
                    )
                )
            }

            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                // Both dimensions are null, so the fallback gives a 1.dp by 1.dp spacer and the
                // two labels sit almost touching.
                SpacerAtomView(spacer = Atom.Spacer(width = null, height = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "free",
                        style = TextStyle.BodyM
                    )
                )
            }
        }
    }
}

/**
 * Vertical counterpart of the width preview: each spacer sets only its height, while its width
 * falls back to 1.dp. Because the spacer sits in a Row, a taller spacer makes the Row taller
 * instead of pushing the second label downward.
 */
@Preview
@Composable
private fun SpacerAtomViewPreviewHeight() {
    TalroMexThemePreview {
        Column {
            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                // The arguments are named, so listing height before width still fills the matching
                // constructor parameters.
                SpacerAtomView(spacer = Atom.Spacer(height = Atom.Spacer.Dimension.Spacing(Spacing.P0), width = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "0",
                        style = TextStyle.BodyM
                    )
                )
            }

            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                SpacerAtomView(spacer = Atom.Spacer(height = Atom.Spacer.Dimension.Dp(2), width = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "0.5",
                        style = TextStyle.BodyM
                    )
                )
            }

            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                SpacerAtomView(spacer = Atom.Spacer(height = Atom.Spacer.Dimension.Spacing(Spacing.P2), width = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "2",
                        style = TextStyle.BodyM
                    )
                )
            }

            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                // A tall Dp height here sets the height of the whole Row, since the Row is as tall
                // as its tallest child.
                SpacerAtomView(spacer = Atom.Spacer(height = Atom.Spacer.Dimension.Dp(16), width = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "16",
                        style = TextStyle.BodyM
                    )
                )
            }

            Row {
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "Spacer is ",
                        style = TextStyle.BodyM,
                        color = ForegroundColor.ForegroundGray100,
                        numberOfLines = 1
                    )
                )
                // With both dimensions null, this Row matches the last Row of the width preview,
                // because each axis falls back to 1.dp.
                SpacerAtomView(spacer = Atom.Spacer(height = null, width = null))
                LabelAtomView(
                    label = testLabelAtom().copy(
                        text = "free",
                        style = TextStyle.BodyM
                    )
                )
            }
        }
    }
}
