/*
 * Binds a captured target to one of three composable content lambdas chosen by kind:
 * delivery-range location content, more-options content for a search filter group, or mileage
 * content for a contract step.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRangePrice;
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceActivity;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity;

public final class ScreenLambdaDispatcher implements ThreeArgFunction {
    public final int kind;
    public final Object target;

    public ScreenLambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // The target is cast per kind, so it must match the kind given at construction or the call
        // throws ClassCastException.
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Only kind 0 expects an item scope; the other kinds expect a row scope.
                return RentalAdEditDeliveryRangePriceActivity.locationContent((RentalAdEditDeliveryRangePrice.Location) obj, (ItemContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 1:
                return RentalAdSearchFilterOptionGroupMoreOptionsActivity.moreOptionsContent((RentalAdSearchFilterOptionGroupMoreOptionsActivity) obj, (RowContentScope) p0, (UiComposer) p1, (Integer) p2);
            default:
                return RentalContractMileageActivity.mileageContent((RentalContractMileageActivity) obj, (RowContentScope) p0, (UiComposer) p1, (Integer) p2);
        }
    }
}
