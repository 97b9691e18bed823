/*
 * Three-argument composable adapter whose kind selects the content: 0 renders a regular button row
 * with the captured object as a one-argument function, and any other kind renders fuel content
 * with it as a fuel summary. The captured object must match the kind, or the cast fails.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary;
import dk.talromex.screens.internal.components.CellExamplesViewKt;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.FuelSectionKt;

public final class SwitchingComposableLambda implements Function3 {
    public final int kind;
    public final Object captured;

    public SwitchingComposableLambda(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return CellExamplesViewKt.regularButtonRow((Function1) this.captured, (ComposableScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return FuelSectionKt.fuelContent((RentalContractContractSummary.Fuel) this.captured, (ComposableScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
