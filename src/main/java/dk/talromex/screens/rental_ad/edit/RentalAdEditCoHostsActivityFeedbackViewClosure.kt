/*
 * Builds a feedback cell's text content as a composable lambda over ColumnScope. The factory
 * captures the feedback element in a body object. Each time it runs, the body emits the element's
 * title and then its subtitle.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdEditCoHostsActivityFeedbackViewClosureBody(private val feedback: RentalAdEditCoHosts.Section.Element.Feedback) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        Title(feedback.title)
        Subtitle(feedback.subtitle)
    }
}

internal fun RentalAdEditCoHostsActivityFeedbackViewClosure(feedback: RentalAdEditCoHosts.Section.Element.Feedback): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCoHostsActivityFeedbackViewClosureBody(feedback)
    return { p1 -> body(p1) }
}
