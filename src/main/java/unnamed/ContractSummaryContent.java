/*
 * Three-argument lambda that casts its arguments to a screen scope, a composer and integer flags
 * and forwards them to the contract summary screen's top app bar title content.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.contract_summary.ComposableSingletons$RentalContractContractSummaryScreenViewKt;

public final class ContractSummaryContent implements Lambda3 {
    public ContractSummaryContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$RentalContractContractSummaryScreenViewKt.topAppBarTitle((ScreenScope2) obj, (UiComposer) obj2, (Integer) obj3);
    }
}
