/*
 * Zero-argument callback holding a kind code and two objects. Kind 0 passes them as screen state
 * and scope to the generic API screen's state handler. Any other kind passes them as the
 * extra-costs screen and a late-return waive choice to its waive-click handler. Either way the
 * handler's result is returned.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.ScreenState;
import dk.talromex.screens.api.GenericApiScreenActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity;

public final class DeferredScreenAction implements fd5 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredScreenAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return GenericApiScreenActivity.onStateAction((ScreenState) first, (ScreenScope) second);
            // Every kind but 0 takes this branch, so the two objects must then have these types or
            // the casts throw.
            default:
                return RentalContractManualExtraCostsActivity.onWaiveClick((RentalContractManualExtraCostsActivity) first,
                        (RentalContractManualExtraCosts.LateReturn.Waive) second);
        }
    }
}
