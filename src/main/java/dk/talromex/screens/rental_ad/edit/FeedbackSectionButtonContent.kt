/*
 * Builds the content of the feedback button row. The factory wraps the section and the activity in
 * a body object and returns a lambda that draws one blue primary medium button. The button's label
 * is the section's action title, and clicking it opens the feedback dialog through the view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

/**
 * Contains the button content for the delivery-radius feedback row.
 */
internal class FeedbackSectionButtonContentBody(
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
    private val activity: RentalAdEditDeliveryRadiusActivity,
) {
    /**
     * Renders the primary action button for opening the provide-feedback dialog.
     */
    @Composable
    operator fun invoke(scope: ButtonRowScope) {
        // The click handler is a new FeedbackDialogOpenAction each time this body runs, and it
        // reads the activity's view model only when clicked.
        scope.PrimaryMediumButton(
            onClick = FeedbackDialogOpenAction(activity),
            text = feedbackSection.actionTitle,
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
        )
    }
}

internal fun FeedbackSectionButtonContent(feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection, activity: RentalAdEditDeliveryRadiusActivity): @Composable (ButtonRowScope) -> Unit {
    val body = FeedbackSectionButtonContentBody(feedbackSection, activity)
    return { p1 -> body(p1) }
}
