/*
 * Wraps the feedback button content in a full-width ButtonRow, which becomes the trailing cell of
 * the feedback section card. The factory captures the section and the activity in a body object
 * and returns a BoxScope lambda that invokes it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.ButtonRow

/**
 * Contains the body for the delivery-radius feedback action row.
 */
internal class FeedbackSectionButtonRowCellBody(
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
    private val activity: RentalAdEditDeliveryRadiusActivity,
) {
    /**
     * Renders the button row for the feedback section card item.
     */
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // The content lambda is rebuilt each time this body runs, so the button always gets the
        // current section and activity.
        ButtonRow(
            modifier = Modifier.fillMaxWidth(),
            content = FeedbackSectionButtonContent(feedbackSection, activity),
        )
    }
}

internal fun FeedbackSectionButtonRowCell(feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection, activity: RentalAdEditDeliveryRadiusActivity): @Composable (BoxScope) -> Unit {
    val body = FeedbackSectionButtonRowCellBody(feedbackSection, activity)
    return { p1 -> body(p1) }
}
