/*
 * Builds a composable content lambda that draws a text area field for an option element, with the
 * field's current text held in a shared MutableState. The factory wraps the captured state,
 * activity and option in a body object and returns a lambda that passes the TextAreaScope on to
 * that body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.components.composables.TextAreaScope

internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4Body(
    private val valueState: MutableState<String>,
    private val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity,
    private val optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option,
) {
    @Composable
    operator fun invoke(textAreaScope: TextAreaScope) {
        // Reading valueState.value during composition means any write to that state recomposes
        // this field with the new text. The second argument is constructed again from the same
        // three captured values on every recomposition.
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

internal fun RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4(valueState: MutableState<String>, activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity, optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option): @Composable (TextAreaScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4Body(valueState, activity, optionElement)
    return { p1 -> body(p1) }
}
