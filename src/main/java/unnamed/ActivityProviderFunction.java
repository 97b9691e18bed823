/*
 * Zero-argument function whose result depends on kind: kind 0 casts target to an
 * InternalFlowsActivity and returns InternalFlowsActivity.provideContent for it, while any other
 * kind casts target to a RentalContractManualExtraCostsViewModel and returns
 * RentalContractManualExtraCostsActivity.provideContent for it.
 */
package unnamed;

import dk.talromex.screens.internal.flows.InternalFlowsActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsViewModel;

public final class ActivityProviderFunction
implements Function0 {
    /**
     * Only 0 has its own case; every other value takes the default branch, and target must have
     * the type that branch casts to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActivityProviderFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                InternalFlowsActivity internalFlowsActivity = (InternalFlowsActivity)this.target;
                return InternalFlowsActivity.provideContent(internalFlowsActivity);
            }
            default: {
                RentalContractManualExtraCostsViewModel rentalContractManualExtraCostsViewModel = (RentalContractManualExtraCostsViewModel)this.target;
                return RentalContractManualExtraCostsActivity.provideContent(rentalContractManualExtraCostsViewModel);
            }
        }
    }
}
