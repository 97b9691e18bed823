package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier as i_2
import androidx.compose.foundation.layout.BoxScope as b_2
import androidx.compose.foundation.layout.fillMaxWidth
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

// Feedback cell button row: a full-width row with one button that opens the feedback dialog.
internal class RentalAdEditCoHostsActivityFeedbackViewClosure2(
    private val feedback: RentalAdEditCoHosts.Section.Element.Feedback,
    private val activity: RentalAdEditCoHostsActivity,
) : @Composable (b_2) -> Unit {
    /**
     * Feedback cell button row; the click passes this feedback element to the view model.
     */
    @Composable
    override fun invoke(cellScope: b_2) {
        ButtonRow(i_2.fillMaxWidth()) {
            PrimaryMediumButton(
                    { activity.viewModel.onFeedbackDialogOpen(feedback) },
                    feedback.cta,
                    ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
        }
    }
}
