package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Contains the item body for the delivery-radius feedback card title and subtitle.
 */
internal class FeedbackSectionTitleCellBody(
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
) {
    /**
     * Renders the title and subtitle stack for the feedback-section card item.
     */
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        Title(text = feedbackSection.title)
        Subtitle(text = feedbackSection.subtitle)
    }
}

internal fun FeedbackSectionTitleCell(feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection): @Composable (ColumnScope) -> Unit {
    val body = FeedbackSectionTitleCellBody(feedbackSection)
    return { p1 -> body(p1) }
}
