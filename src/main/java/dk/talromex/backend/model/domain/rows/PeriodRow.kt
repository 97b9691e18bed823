/*
 * Two periods shown side by side (composables/rows/PeriodRowView), each with a title, a subtitle
 * and the action a tap on it runs.
 */
package dk.talromex.backend.model.domain.rows

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import kotlinx.serialization.Serializable

@Serializable
data class PeriodRow(
    val left: Period,
    val right: Period,
) {
    @Serializable
    data class Period(
        val title: Atom.Label,
        val subtitle: Atom.Label,
        val action: Action,
    )
}
