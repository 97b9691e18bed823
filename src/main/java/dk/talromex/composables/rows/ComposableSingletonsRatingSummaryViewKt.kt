/*
 * Supplies a Compose preview of RatingSummaryView from a fixed list of five items, ordered from "5
 * stars" down to "1 star". Each item pairs a BodyS label with an Atom.Progress fraction. The
 * nonzero fractions 0.571…, 0.286… and 0.143… add up to 1.0, and the two 0.0 entries cover the
 * zero case.
 */
package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.RatingSummary

/**
 * Like any Kotlin object, this creates the lambda once and shares it with every caller. It holds
 * no state, so each preview run builds a fresh RatingSummary.
 */
object ComposableSingletonsRatingSummaryViewKt {

    // Preview content: a rating summary with five sample rating bars.
    internal val ratingSummaryPreview: @Composable () -> Unit = {
        val style = TextStyle.BodyS
        RatingSummaryView(
            RatingSummary(
                listOf(
                    RatingSummary.RatingSummaryItem(
                        Atom.Label(null, null, null, null, null, style, "5 stars"),
                        Atom.Progress(0.5714285714285714),
                    ),
                    RatingSummary.RatingSummaryItem(
                        Atom.Label(null, null, null, null, null, style, "4 stars"),
                        Atom.Progress(0.0),
                    ),
                    RatingSummary.RatingSummaryItem(
                        Atom.Label(null, null, null, null, null, style, "3 stars"),
                        Atom.Progress(0.2857142857142857),
                    ),
                    RatingSummary.RatingSummaryItem(
                        Atom.Label(null, null, null, null, null, style, "2 stars"),
                        Atom.Progress(0.1428571428571429),
                    ),
                    RatingSummary.RatingSummaryItem(
                        Atom.Label(null, null, null, null, null, style, "1 star"),
                        Atom.Progress(0.0),
                    ),
                ),
            ),
        )
    }
}
