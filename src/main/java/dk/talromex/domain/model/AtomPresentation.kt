/*
 * Converts backend atom layout values into Compose alignment, padding and text-align types. The
 * extension functions are members of an object, so callers must bring them into scope, for example
 * with with(AtomPresentation), before calling them. Leading and trailing map to Start and End, so
 * they follow layout direction and swap sides in right-to-left locales.
 */
package dk.talromex.domain.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.backend.model.domain.atoms.Atom

object AtomPresentation {

    /**
     * A label alignment only picks the horizontal position, so every result is vertically centred.
     * For example, Trailing becomes CenterEnd.
     */
    fun Atom.Label.Alignment.toAlignment(): Alignment {
        return when (this) {
            Atom.Label.Alignment.Center -> Alignment.Center
            Atom.Label.Alignment.Leading -> Alignment.CenterStart
            Atom.Label.Alignment.Trailing -> Alignment.CenterEnd
        }
    }

    /**
     * The when is exhaustive, so adding a SecondaryAlignment value stops compilation until it is
     * mapped here.
     */
    fun Atom.ImageWithOverlay.SecondaryAlignment.toAlignment(): Alignment {
        return when (this) {
            Atom.ImageWithOverlay.SecondaryAlignment.BottomCenter -> Alignment.BottomCenter
            Atom.ImageWithOverlay.SecondaryAlignment.BottomLeading -> Alignment.BottomStart
            Atom.ImageWithOverlay.SecondaryAlignment.BottomTrailing -> Alignment.BottomEnd
            Atom.ImageWithOverlay.SecondaryAlignment.Center -> Alignment.Center
            Atom.ImageWithOverlay.SecondaryAlignment.CenterLeading -> Alignment.CenterStart
            Atom.ImageWithOverlay.SecondaryAlignment.CenterTrailing -> Alignment.CenterEnd
            Atom.ImageWithOverlay.SecondaryAlignment.TopCenter -> Alignment.TopCenter
            Atom.ImageWithOverlay.SecondaryAlignment.TopLeading -> Alignment.TopStart
            Atom.ImageWithOverlay.SecondaryAlignment.TopTrailing -> Alignment.TopEnd
        }
    }

    /**
     * Each side's spacing token is converted separately through SpacingPresentation.toDp. Leading
     * and trailing feed start and end rather than left and right.
     */
    fun Atom.ImageWithOverlay.SecondaryPaddings.toPaddingValues(): PaddingValues {
        return PaddingValues(
            start = SpacingPresentation.toDp(spacing = leading),
            top = SpacingPresentation.toDp(spacing = top),
            end = SpacingPresentation.toDp(spacing = trailing),
            bottom = SpacingPresentation.toDp(spacing = bottom),
        )
    }

    /**
     * Marked composable but reads no composition state. It gives the text alignment matching the
     * label's box alignment above, e.g. Leading becomes Start.
     */
    @Composable
    fun toTextAlign(alignment: Atom.Label.Alignment): TextAlign {
        return when (alignment) {
            Atom.Label.Alignment.Center -> TextAlign.Center
            Atom.Label.Alignment.Leading -> TextAlign.Start
            Atom.Label.Alignment.Trailing -> TextAlign.End
        }
    }
}
