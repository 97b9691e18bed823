/*
 * Adapts the mileage icon content of the automatic extra-costs rental step into a three-argument
 * function, casting the row scope, the composer and the changed flags before it delegates.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.extra_costs.ComposableSingletons$RentalContractAutomaticExtraCostsActivityKt;

public final class ExtraCostsComposableLambda implements Function3 {
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        return ComposableSingletons$RentalContractAutomaticExtraCostsActivityKt
                .mileageIcon(
                        (RowScope) arg1,
                        (Composer) arg2,
                        (Integer) arg3
                );
    }
}
