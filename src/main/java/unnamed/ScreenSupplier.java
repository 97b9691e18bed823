/*
 * Defers creation of a lazy value for one of two rental contract screens, chosen by kind.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsViewModel;

public final class ScreenSupplier implements Function0 {
    public final int kind;
    public final Object screen;

    public ScreenSupplier(int i, Object obj) {
        this.kind = i;
        this.screen = obj;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.screen;
        switch (i) {
            case 0:
                // Kind 0 needs the photo flow activity itself. Any other kind passes the stored
                // object as a manual extra costs view model, so it must be one or the cast fails.
                return RentalContractConditionPhotoFlowActivity.createLazyValue((RentalContractConditionPhotoFlowActivity) obj);
            default:
                return RentalContractManualExtraCostsActivity.createLazyValue((RentalContractManualExtraCostsViewModel) obj);
        }
    }
}
