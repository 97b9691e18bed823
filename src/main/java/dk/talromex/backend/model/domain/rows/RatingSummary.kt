/*
 * Serializes a rating summary as a list of rows, each pairing a label atom, keyed leading_label,
 * with a progress atom.
 */
package dk.talromex.backend.model.domain.rows

import dk.talromex.backend.model.domain.atoms.Atom
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatingSummary(
    val rows: List<RatingSummaryItem>,
) {

    @Serializable
    data class RatingSummaryItem(
        @SerialName("leading_label")
        val leadingLabel: Atom.Label,
        val progress: Atom.Progress,
    )
}
