/*
 * Three-argument function object that forwards to one of four screen-content functions, choosing
 * by the integer fixed at construction. The captured modelBundle goes first, cast to the model
 * type of that branch. The call's three arguments follow, each cast to the type that branch
 * expects, and the target's return value is passed back unchanged.
 */
package unnamed;

import dk.talromex.backend.model.domain.ApiScreenServerValue;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius;
import dk.talromex.screens.internal.components.rows.CellRowExamplesViewKt;
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity;
import dk.talromex.screens.rental.search.RentalAdSearchFilterScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity;

/**
 * Dispatches a three-argument call to the target selected by {@code $id$}.
 */
public final class ComposeFunctionAdapter implements Function3 {
    /**
     * Values 0, 1 and 2 select their cases; any other value, negatives included, reaches the
     * fuel-fee branch.
     */
    public final int $id$;
    /**
     * Its runtime type must match the branch that $id$ selects, or the cast there throws
     * ClassCastException.
     */
    public final Object modelBundle;

    public ComposeFunctionAdapter(int i, Object modelBundle) {
        this.$id$ = i;
        this.modelBundle = modelBundle;
    }

    /**
     * Argument roles depend on the branch: case 0 expects a String, an ApiScreenServerValue and a
     * Boolean, and the other branches expect a row scope, a Composer and an Integer.
     */
    @Override public Object invoke(Object id, Object value, Object third) {
        switch ($id$) {
            case 0: {
                CallbackBundle modelBundle = (CallbackBundle) this.modelBundle;
                String s = (String) id;
                ApiScreenServerValue serverValue = (ApiScreenServerValue) value;
                return CellRowExamplesViewKt.updateServerValue(modelBundle, s, serverValue, (Boolean) third);
            }
            case 1: {
                RentalAdEditDeliveryRadius.PricingSection modelBundle  = (RentalAdEditDeliveryRadius.PricingSection) this.modelBundle;
                ContractScope row = (ContractScope) id;
                Composer composer = (Composer) value;
                return RentalAdEditDeliveryRadiusActivity.pricingSectionContent(modelBundle, row, composer, (Integer) third);
            }
            case 2: {
                RentalAdSearchFilterScreenContents modelBundle  = (RentalAdSearchFilterScreenContents) this.modelBundle;
                ScreenScope2 row = (ScreenScope2) id;
                Composer composer = (Composer) value;
                return RentalAdSearchFilterActivity.filterContent(modelBundle, row, composer, (Integer) third);
            }
            default:{
                RentalContractAutomaticExtraCosts.Fuel.Fee             modelBundle  = (RentalContractAutomaticExtraCosts.Fuel.Fee) this.modelBundle;
                RowContentScope row = (RowContentScope) id;
                Composer composer = (Composer) value;
                return RentalContractAutomaticExtraCostsActivity.fuelFeeContent(modelBundle, row, composer, (Integer) third);

            }
        }

    }
}
