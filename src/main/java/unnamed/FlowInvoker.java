/*
 * Deferred callback that, on invoke, forwards two stored arguments to a static handler for the
 * stored activity. Kind 0 routes to InternalFlowsActivity.onFlowSelected with two FlowState
 * values. Every other kind routes to the delivery-radius confirmation activity's onOptionSelected
 * with a radio control and its option. The activity and arguments must match the kind, or the
 * casts throw ClassCastException.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.internal.flows.InternalFlowsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity;

public final class FlowInvoker implements Function0 {
    public final int kind;
    public final ScreenActivity activity;
    public final Object first;
    public final Object second;

    public FlowInvoker(int i, ScreenActivity screenActivity, Object obj, Object obj2) {
        this.kind = i;
        this.activity = screenActivity;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        ScreenActivity activity = this.activity;
        // kind selects which activity callback receives the two arguments
        switch (kind) {
            case 0:
                return InternalFlowsActivity.onFlowSelected((InternalFlowsActivity) activity, (FlowState) first, (FlowState) second);
            default:
                // Reached for every kind except 0, including unexpected values, which are then
                // cast as the delivery-radius activity and its option types.
                return RentalAdEditDeliveryRadiusDisableConfirmationActivity.onOptionSelected((RentalAdEditDeliveryRadiusDisableConfirmationActivity) activity,
                        (RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio) first,
                        (RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option) second);
        }
    }
}
