/*
 * Builds the announcement card's action button as a column composable: a body object holds the
 * announcement, activity and view model, and the returned lambda calls it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.buttons.SecondaryXsButton

// Bottom of the announcement card: its action, which opens the feedback dialog.
internal class RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x2Body(
    private val newDeliveryAnnouncement: RentalAdEditDelivery.NewDeliveryAnnouncement,
    private val activity: RentalAdEditDeliveryActivity,
    private val viewModel: RentalAdEditDeliveryViewModel,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Clicks reach the view model passed in through a bound reference; the text is the
        // announcement's actionTitle.
        SecondaryXsButton(
            onClick = viewModel::onFeedbackDialogOpen,
            text = newDeliveryAnnouncement.actionTitle,
            colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
        )
    }
}

/**
 * Each call makes a new body, so the button always shows the actionTitle of the announcement given
 * here.
 */
internal fun RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x2(newDeliveryAnnouncement: RentalAdEditDelivery.NewDeliveryAnnouncement, activity: RentalAdEditDeliveryActivity, viewModel: RentalAdEditDeliveryViewModel): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x2Body(newDeliveryAnnouncement, activity, viewModel)
    return { p1 -> body(p1) }
}
