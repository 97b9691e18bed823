package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.Distribution
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.VerticalAlignment
import unnamed.c81
import unnamed.g81
import androidx.constraintlayout.compose.ConstrainScope as ir0
import androidx.constraintlayout.compose.ConstrainScope as n13
import androidx.constraintlayout.compose.DimensionDescription as v54
import unnamed.y71
import unnamed.z71

internal class BodyItemViewBodyItemRowLayoutClosure1x4x1x1(
    private val bodyItemRow: CellRow.BodyItem.Row,
    private val rowElement: CellRow.BodyItem.Row.RowElement
) : (n13) -> Unit {
    override fun invoke(scope: n13) {
        val creationWriter = scope.l
        val referenceGetter = scope.c
        // A null alignment takes the default link with offsets of zero and flag 124.
        when (bodyItemRow.verticalAlignment) {
            VerticalAlignment.Baseline ->
                when (rowElement.atom) {
                    is Atom.AnimatedImage, is Atom.Button, is Atom.CameraPlaceholder, is Atom.Checkbox, is Atom.Frame, is Atom.IconText, is Atom.Image, is Atom.ImageWithOverlay, is Atom.LicensePlate, is Atom.Progress, is Atom.Radio, is Atom.RatingSelectable, is Atom.Spacer, is Atom.Tag -> {
                        val emitter = scope.g
                        val anchorUtils = referenceGetter.h
                        // Builds the list [anchor name, "baseline", 0, 0] and emits it, for atoms
                        // that go through the generic emitter rather than ir0.a.
                        val creationListParameters: z71 = y71(CharArray(0))
                        creationListParameters.r(g81.r(anchorUtils.a.toString()))
                        creationListParameters.r(g81.r("baseline"))
                        creationListParameters.r(c81(0.0f))
                        creationListParameters.r(c81(0.0f))
                        emitter.a.J(emitter.b, creationListParameters)
                    }
                    is Atom.Label, is Atom.Link ->
                        ir0.a(scope.h, referenceGetter.h)
                }

            null ->
                n13.c(scope, referenceGetter.e, referenceGetter.g, 0.0f, 0.0f, 0.0f, 124)
        }
        when (bodyItemRow.distribution) {
            null, Distribution.Wrap, Distribution.Center, Distribution.Trailing ->
                when (rowElement.atom.findMainInnerAtom()) {
                    is Atom.AnimatedImage, is Atom.CameraPlaceholder, is Atom.Checkbox, is Atom.Image, is Atom.ImageWithOverlay, is Atom.LicensePlate, is Atom.Radio, is Atom.Spacer, is Atom.Tag ->
                        scope.h(v54(null, "wrap"))
                    is Atom.Button, is Atom.IconText, is Atom.Label, is Atom.Link, is Atom.Progress, is Atom.RatingSelectable -> {
                        // Text-like atoms take weight 1 so they can shrink, and "preferWrap" keeps
                        // them at their natural width when space allows.
                        creationWriter.r0(n13.m[13], 1.0f)
                        scope.h(v54(null, "preferWrap"))
                    }
                    is Atom.Frame ->
                        throw IllegalStateException("mainInnerAtom should not be an Atom.Frame")
                }

            Distribution.FillEqually -> {
                // FillEqually gives every element weight 1 with "spread", whatever its atom type.
                creationWriter.r0(n13.m[13], 1.0f)
                scope.h(v54(null, "spread"))
            }
        }
    }
}
