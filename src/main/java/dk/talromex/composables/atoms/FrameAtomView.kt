/*
 * Wraps one child atom in a styled frame. The frame's optional background, border, corner radius
 * and padding become a single modifier chain, which is passed to AtomView with the child atom. The
 * values and both callbacks are forwarded unchanged, and fillWidth is passed on as
 * isParentEnabled.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.Shapes
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.domain.model.CornerRadiusPresentation
import dk.talromex.domain.model.SpacingPresentation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.padding

@Composable
public fun FrameAtomView(
    frame: Atom.Frame,
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onValue: (key: String, value: ApiScreenServerValue, temporary: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    fillWidth: Boolean = false,
) {
    val background = frame.backgroundColor
    val border = frame.border
    val cornerRadius = frame.cornerRadius
    // The order of the chain matters. Clipping comes first, so the background (drawn as a plain
    // rectangle) is cut to the rounded corners. The border uses the same corner shape so it
    // follows that outline. Padding comes last, so it insets the child inside the background and
    // border rather than enlarging them.
    val frameModifier = run {
        val baseModifier = Modifier
        val backgroundColor = background?.let { color -> BackgroundColorPresentation.toThemedColor(color) }
        // A missing corner radius falls back to RectangleShape, so clip and border always have a
        // shape to use.
        val corner = cornerRadius?.let { CornerRadiusPresentation.toShape(it) } ?: RectangleShape
        baseModifier
            .clip(corner)
            .then(backgroundColor?.let { color -> Modifier.background(color, RectangleShape) } ?: Modifier)
            .then(border?.let { border -> Modifier.border(border.width.dp, BackgroundColorPresentation.toThemedColor(border.color), corner) } ?: Modifier)
            .then(frame.padding?.run {
                Modifier.padding(
                    PaddingValues(
                        bottom = SpacingPresentation.toDp(bottom),
                        start = SpacingPresentation.toDp(leading),
                        end = SpacingPresentation.toDp(trailing),
                        top = SpacingPresentation.toDp(top),
                    ),
                )
            } ?: Modifier)
    }
    // The caller's modifier is placed before the frame chain, so its sizing and placement act
    // outside the frame's clip, background and padding.
    AtomView(
        atom = frame.atom,
        values = values,
        onAction = onAction,
        onValueChanged = onValue,
        isParentEnabled = fillWidth,
        modifier = modifier.then(frameModifier),
    )
}

@Composable
private fun FrameAtomViewPreview() {
    TalroMexThemePreview {
    }
}
