/*
 * Constrains one row element inside a ConstraintLayout in two independent steps. The row's
 * vertical alignment, and for Baseline the atom type, pick the vertical links. The row's
 * distribution, and for non-FillEqually rows the element's main inner atom, pick the width and
 * chain weight.
 */
package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.Distribution
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.VerticalAlignment
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * The row supplies the alignment and distribution, and the element supplies the atom that decides
 * the rest.
 */
internal class BodyItemViewBodyItemRowLayoutClosure1x4x1x1(
    private val bodyItemRow: CellRow.BodyItem.Row,
    private val rowElement: CellRow.BodyItem.Row.RowElement
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val referenceGetter = scope.parent
        // A null alignment centres the element vertically between the parent's top and bottom.
        when (bodyItemRow.verticalAlignment) {
            // The inner when lists every atom type, so each element in a Baseline row gets exactly
            // one vertical link to the parent's baseline.
            VerticalAlignment.Baseline ->
                when (rowElement.atom) {
                    is Atom.AnimatedImage, is Atom.Button, is Atom.CameraPlaceholder, is Atom.Checkbox, is Atom.Frame, is Atom.IconText, is Atom.Image, is Atom.ImageWithOverlay, is Atom.LicensePlate, is Atom.Progress, is Atom.Radio, is Atom.RatingSelectable, is Atom.Spacer, is Atom.Tag -> {
                        // Atoms without a text baseline rest their bottom on the parent's
                        // baseline.
                        scope.bottom.linkTo(referenceGetter.baseline)
                    }
                    is Atom.Label, is Atom.Link ->
                        scope.baseline.linkTo(referenceGetter.baseline)
                }

            null ->
                scope.linkTo(top = referenceGetter.top, bottom = referenceGetter.bottom)
        }
        when (bodyItemRow.distribution) {
            // A Frame result throws IllegalStateException, so these distributions rely on
            // findMainInnerAtom returning a non-Frame atom. Example: in a Wrap row a Label gets
            // weight 1 while an Image gets plain wrap content and no weight.
            null, Distribution.Wrap, Distribution.Center, Distribution.Trailing ->
                when (findMainInnerAtom(rowElement.atom)) {
                    is Atom.AnimatedImage, is Atom.CameraPlaceholder, is Atom.Checkbox, is Atom.Image, is Atom.ImageWithOverlay, is Atom.LicensePlate, is Atom.Radio, is Atom.Spacer, is Atom.Tag ->
                        scope.width = Dimension.wrapContent
                    is Atom.Button, is Atom.IconText, is Atom.Label, is Atom.Link, is Atom.Progress, is Atom.RatingSelectable -> {
                        // The element takes its content width but can shrink to fit the chain's
                        // constraints, sharing leftover space by weight 1.
                        scope.horizontalChainWeight = 1.0f
                        scope.width = Dimension.preferredWrapContent
                    }
                    is Atom.Frame ->
                        throw IllegalStateException("mainInnerAtom should not be an Atom.Frame")
                }

            Distribution.FillEqually -> {
                // The atom is ignored here, so three elements with equal weight each take a third
                // of the chain's width.
                scope.horizontalChainWeight = 1.0f
                scope.width = Dimension.fillToConstraints
            }
        }
    }
}
