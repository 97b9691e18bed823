/*
 * Builds a feedback cell's button area as a composable lambda over BoxScope. The factory captures
 * the feedback element and the activity in a body object. Each time it runs, the body draws a
 * full-width ButtonRow holding one blue primary medium button labelled with the element's cta.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

// Feedback cell button row: a full-width row with one button that opens the feedback dialog.
internal class RentalAdEditCoHostsActivityFeedbackViewClosure2Body(
    private val feedback: RentalAdEditCoHosts.Section.Element.Feedback,
    private val activity: RentalAdEditCoHostsActivity,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        ButtonRow(Modifier.fillMaxWidth()) {
            PrimaryMediumButton(
                    { activity.viewModel.onFeedbackDialogOpen(feedback) },
                    feedback.cta,
                    ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
        }
    }
}

internal fun RentalAdEditCoHostsActivityFeedbackViewClosure2(feedback: RentalAdEditCoHosts.Section.Element.Feedback, activity: RentalAdEditCoHostsActivity): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCoHostsActivityFeedbackViewClosure2Body(feedback, activity)
    return { p1 -> body(p1) }
}
