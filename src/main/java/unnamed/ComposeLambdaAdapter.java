/*
 * One class stands in for three composable content functions, and kind chooses which one runs.
 * target and extra hold the values the function needs, and their expected types change with kind.
 * The three call arguments are passed on as a scope, a Composer and an Integer.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius;
import dk.talromex.components.composables.buttons.ButtonRowScope;
import dk.talromex.screens.internal.flows.InternalFlowsActivity;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity;

// Composable lambda: (scope, Composer, Int) -> Result, selected by kind
public final class ComposeLambdaAdapter implements Function3 {
    public final Object target;
    public final Object extra;
    public final int kind;

    /**
     * kind must match the types stored in target and extra, or the casts in invoke fail.
     */
    public ComposeLambdaAdapter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
            case 0:
                // Kind 0 expects target to be the activity and extra a CallbackBundle.
                return InternalFlowsActivity.flowContent((InternalFlowsActivity) target, (CallbackBundle) extra, (ScreenScope2) a, (Composer) b, (Integer) c);
            case 1:
                // In kind 1 the roles are swapped: target holds the screen contents and extra
                // holds the activity.
                return RentalAdDetailsActivity.detailsRowContent((RentalAdDetailsScreenContents) target, (RentalAdDetailsActivity) extra, (RowScope) a, (Composer) b, (Integer) c);
            default:
                // Covers kind 2 and any other value. If target is not this activity type, the cast
                // throws ClassCastException.
                return RentalAdEditDeliveryRadiusActivity.feedbackButtonsContent((RentalAdEditDeliveryRadiusActivity) target, (RentalAdEditDeliveryRadius.FeedbackSection) extra, (ButtonRowScope) a, (Composer) b, (Integer) c);
        }
    }
}
