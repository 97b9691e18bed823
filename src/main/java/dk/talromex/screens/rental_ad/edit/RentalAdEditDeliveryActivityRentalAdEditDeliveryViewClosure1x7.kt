/*
 * Renders the feedback cell's action as a composable that receives a BoxScope. The factory binds
 * the feedback model and the view model into a body object. Each call lays out a full-width button
 * row holding one blue primary button labelled with feedback.cta. Tapping the button calls
 * onFeedbackDialogOpen on the view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

// Feedback cell button that opens the feedback dialog.
internal class RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x7Body(
    private val feedback: RentalAdEditDelivery.Feedback,
    private val viewModel: RentalAdEditDeliveryViewModel,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        ButtonRow(Modifier.fillMaxWidth()) {
            // A method reference sends the click straight to the view model, so this composable
            // keeps no local state of its own.
            PrimaryMediumButton(
                onClick = viewModel::onFeedbackDialogOpen,
                text = feedback.cta,
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
            )
        }
    }
}

internal fun RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x7(feedback: RentalAdEditDelivery.Feedback, viewModel: RentalAdEditDeliveryViewModel): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x7Body(feedback, viewModel)
    // The body is built once per factory call and reused for every invocation of the returned
    // lambda.
    return { p1 -> body(p1) }
}
