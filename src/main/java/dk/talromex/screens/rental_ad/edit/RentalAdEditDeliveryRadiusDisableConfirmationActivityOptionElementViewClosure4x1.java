/*
 * Handles each string typed into an option's text area. The activity, the option and the shared
 * MutableState are fixed when the object is built. On each call the handler stores the string in
 * the state and then sends the option's server key and the stored value to
 * onOptionElementTextChanged.
 */
package dk.talromex.screens.rental_ad.edit;

import androidx.compose.runtime.MutableState;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Stores the text typed into an option's text area and reports it to the view model.
 */
final class RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4x1
        implements Function1<String, Unit> {
    private final RentalAdEditDeliveryRadiusDisableConfirmationActivity activity;
    private final RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option optionElement;
    private final MutableState<String> value;

    RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4x1(
            RentalAdEditDeliveryRadiusDisableConfirmationActivity activity,
            RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option optionElement,
            MutableState<String> value) {
        this.activity = activity;
        this.optionElement = optionElement;
        this.value = value;
    }

    @Override
    public Unit invoke(@NotNull String text) {
        // The state is written first so that the composable reading it shows the new text. The
        // value read back on the next line is then the same string that was passed in.
        value.setValue(text);
        activity.getViewModel().onOptionElementTextChanged(optionElement.getServerKey(), value.getValue());
        // A Kotlin Function1 implemented in Java must return the Unit singleton.
        return Unit.INSTANCE;
    }
}
