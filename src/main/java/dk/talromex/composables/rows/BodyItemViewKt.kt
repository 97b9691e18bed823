/*
 * Renders one server-described body item. A lone atom goes straight to AtomView. A row of atoms is
 * laid out in one of two ways, chosen by its distribution: a wrapping FlowRow, or a
 * ConstraintLayout horizontal chain. Both row paths use the row's own spacing when it has one and
 * otherwise fall back to SpacingTokens.spacing1. findMainInnerAtom works apart from the rendering
 * and peels Frame wrappers off an atom.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.Distribution
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.VerticalAlignment
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.AtomView
import dk.talromex.domain.model.SpacingPresentation

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BodyItemView(
    item: CellRow.BodyItem,
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (String, ApiScreenServerValue?, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    atomsFillMaxWidth: Boolean = true,
) {
    // A BodyAtom keeps the caller's modifier and atomsFillMaxWidth unchanged. A Row is handed on
    // according to its distribution.
    when (item) {
        is CellRow.BodyItem.BodyAtom -> {
            AtomView(
                item.element,
                values,
                onAction,
                onUpdate,
                modifier,
                atomsFillMaxWidth,
            )
        }
        is CellRow.BodyItem.Row -> {
            when (item.distribution) {
                // A missing distribution is treated like Center. It is sent to the chain layout,
                // which then sizes its atoms without filling the width.
                null, Distribution.Center, Distribution.FillEqually, Distribution.Trailing -> {
                    BodyItemRowLayout(
                        item,
                        values,
                        onAction,
                        onUpdate,
                        modifier,
                        atomsFillMaxWidth,
                    )
                }
                Distribution.Wrap -> {
                    // In this branch the FlowRow always spans the full width and grows to fit its
                    // wrapped lines. The caller's modifier and atomsFillMaxWidth are not applied
                    // here.
                    val flowModifier = Modifier.fillMaxWidth().wrapContentHeight()
                    val spacing = item.spacing
                    // For example, a row with no spacing gets spacing1 between atoms horizontally.
                    // The gap between wrapped lines is always spacing1, whatever the row's spacing
                    // is.
                    val horizontalSpacing =
                        if (spacing != null) SpacingPresentation.toDp(spacing) else SpacingTokens.spacing1
                    FlowRow(
                        modifier = flowModifier,
                        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                    ) {
                        for (element in item.elements) {
                            val atom = element.atom
                            val atomModifier =
                                when (item.verticalAlignment) {
                                    VerticalAlignment.Baseline -> Modifier.alignByBaseline()
                                    null -> Modifier
                                }
                            AtomView(
                                atom,
                                values,
                                onAction,
                                onUpdate,
                                atomModifier,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun BodyItemRowLayout(
    bodyItemRow: CellRow.BodyItem.Row,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (String, ApiScreenServerValue?, Boolean) -> Unit,
    modifier: Modifier,
    fillMaxWidth: Boolean,
) {
    // Only FillEqually makes each atom fill its width. Every other value, including null, gives
    // false. The when lists all values so it stays exhaustive.
    val atomsFillMaxWidth =
        when (bodyItemRow.distribution) {
            null, Distribution.Center -> false
            Distribution.FillEqually -> true
            Distribution.Trailing, Distribution.Wrap -> false
        }
    val spacing = bodyItemRow.spacing
    val horizontalSeparation =
        if (spacing != null) SpacingPresentation.toDp(spacing) else SpacingTokens.spacing1
    // The caller's modifier is chained after the optional fillMaxWidth, so it applies on top of
    // the full-width sizing.
    val layoutModifier =
        if (fillMaxWidth) {
            Modifier.fillMaxWidth()
        } else {
            Modifier
        }.then(modifier)
    val rowElements = bodyItemRow.elements
    ConstraintLayout(modifier = layoutModifier) {
        val startRef = createRef()
        val endRef = createRef()
        val elementRefs =
            Array(rowElements.size) { index ->
                val ref = createRef()
                // Only the first element has no start margin. With three elements the margins are
                // 0, s, s, so separation appears only between neighbouring atoms and never next to
                // the start spacer.
                ref.withHorizontalChainParams(startMargin = if (index == 0) 0.dp else horizontalSeparation)
                ref
            }
        // The elements sit between a start and an end spacer in a single horizontal chain.
        val chain = createHorizontalChain(startRef, *elementRefs, endRef, chainStyle = ChainStyle.SpreadInside)
        // Each constraint block comes from its own closure object. The spacer ones are built from
        // the row, and each element's block is built from both the row and that element.
        constrain(chain, BodyItemViewBodyItemRowLayoutClosure1x1x1)
        Spacer(modifier = Modifier.constrainAs(startRef, BodyItemViewBodyItemRowLayoutClosure1x2x1(bodyItemRow)))
        Spacer(modifier = Modifier.constrainAs(endRef, BodyItemViewBodyItemRowLayoutClosure1x3x1(bodyItemRow)))
        // Element index i is bound to elementRefs[i]. This lines each atom up with the chain
        // position and margin it was given above.
        rowElements.forEachIndexed { index, element ->
            AtomView(
                element.atom,
                serverKeyValues,
                onAction,
                onUpdate,
                Modifier.constrainAs(
                    elementRefs[index],
                    BodyItemViewBodyItemRowLayoutClosure1x4x1x1(bodyItemRow, element),
                ),
                atomsFillMaxWidth,
            )
        }
    }
}

/**
 * Every listed atom type, Tag included, is returned as it is.
 */
internal fun findMainInnerAtom(atom: Atom): Atom {
    return when (atom) {
        is Atom.AnimatedImage, is Atom.Button, is Atom.CameraPlaceholder, is Atom.Checkbox, is Atom.IconText,
        is Atom.Image, is Atom.ImageWithOverlay, is Atom.Label, is Atom.LicensePlate, is Atom.Link,
        is Atom.Progress, is Atom.Radio, is Atom.RatingSelectable, is Atom.Spacer,
        -> {
            atom
        }
        is Atom.Tag -> {
            atom
        }
        is Atom.Frame -> {
            // Recurses until it reaches an atom that is not a Frame. For example,
            // Frame(Frame(Label)) resolves to the Label.
            findMainInnerAtom(atom.atom)
        }
    }
}
