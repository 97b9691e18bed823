package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.components.composables.TextAreaScope

/**
 * Text area content for an option, binding the field to valueState.
 */
internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4(
    private val valueState: MutableState<String>,
    private val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity,
    private val optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option,
) : @Composable (TextAreaScope) -> Unit {
    @Composable
    override fun invoke(textAreaScope: TextAreaScope) {
        textAreaScope.TextAreaTextField(
            valueState.value,
            RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4x1(
                activity,
                optionElement,
                valueState,
            ),
        )
    }
}
