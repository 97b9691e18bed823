/*
 * Builds the button cell for a missing-profile-picture element: a full-width button row holding
 * one blue secondary medium button labelled with the element's action text. A click reports to the
 * activity's view model through onMissingProfilePictureElementClicked. The factory wraps the body
 * in a lambda taking a BoxScope.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

import androidx.compose.foundation.layout.BoxScope

import androidx.compose.ui.Modifier

internal class RentalBookingRentalDetailsActivityMissingProfilePictureElementViewClosure2Body(
    private val missingProfilePictureElement: RentalBookingOptions.Section.LegacySection.Element.MissingProfilePicture,
    private val activity: RentalBookingRentalDetailsActivity,
) {
    @Composable
    operator fun invoke(buttonCellScope: BoxScope) {
        ButtonRow(Modifier.fillMaxWidth()) {
            // Arguments are positional: click handler, then label, then colors. The click lambda
            // reads activity.viewModel when it runs, not when the button is composed.
            SecondaryMediumButton(
                { activity.viewModel.onMissingProfilePictureElementClicked() },
                missingProfilePictureElement.action,
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        }
    }
}

internal fun RentalBookingRentalDetailsActivityMissingProfilePictureElementViewClosure2(missingProfilePictureElement: RentalBookingOptions.Section.LegacySection.Element.MissingProfilePicture, activity: RentalBookingRentalDetailsActivity): @Composable (BoxScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityMissingProfilePictureElementViewClosure2Body(missingProfilePictureElement, activity)
    // Each factory call creates a new body, so a new lambda is returned each time.
    return { p1 -> body(p1) }
}
